package ibase.common.v2;

import java.util.ServiceLoader;

/**
 * A backend. Its implementation is registered in META-INF/services under the name of the adapter
 * interface.
 */
public interface ServiceAdapter {

    /**
     * Creates the implementation registered for the given adapter interface.
     */
    public static ServiceAdapter getInstance(Class<? extends ServiceAdapter> adapter, String locale) {
        return ServiceLoader.load(adapter, adapter.getClassLoader()).findFirst()
                .orElseThrow(() -> new IllegalStateException("No implementation of " + adapter.getName()));
    }
}
