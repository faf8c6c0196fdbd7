/*
 * Holds one ExecutionNodeApiService instance, created eagerly when the class initializes, and
 * returns that same object on every call, so all callers share it.
 */
package ibase.rest.api.execution_node.v2.factories;

import ibase.rest.api.execution_node.v2.ExecutionNodeApiService;
import ibase.rest.api.execution_node.v2.impl.ExecutionNodeApiServiceImpl;

public class ExecutionNodeApiServiceFactory {

    private final static ExecutionNodeApiService service = new ExecutionNodeApiServiceImpl();

    public static ExecutionNodeApiService getExecutionNodeApi() {
        return service;
    }
}
