/*
 * Implements the three endpoint operations with one shared sequence: log a localized message,
 * obtain the ExecutionNodeServiceAdapter for the request locale through
 * ServiceAdapter.getInstance, call the matching lookup, and wrap the returned list in a 200 OK
 * response. The same locale string drives both the message bundle and the adapter lookup, so a
 * null or unknown locale reaches both ServiceUtil.getLocale and ServiceAdapter.getInstance.
 */
package ibase.rest.api.execution_node.v2.impl;

import ibase.common.v2.ServiceAdapter;
import ibase.common.v2.ServiceUtil;
import ibase.rest.api.execution_node.v2.ExecutionNodeApiService;
import ibase.rest.api.execution_node.v2.NotFoundException;
import ibase.rest.api.execution_node.v2.adapter.ExecutionNodeServiceAdapter;
import ibase.rest.model.execution_node.v2.ExecutionNode;
import ibase.rest.model.execution_node.v2.FlowNode;

import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

public class ExecutionNodeApiServiceImpl extends ExecutionNodeApiService {

    public static final String RESOURCE_BUNDLE = "language.v2.ResourcesApi";

    /**
     * The logger name differs from this class name, so logging configuration has to target
     * ResourcesApi to affect these messages.
     */
    private static final Logger logger = Logger.getLogger("ResourcesApi");

    /**
     * Converts the optional locale text into a Locale through ServiceUtil and loads the bundle
     * with this class's own class loader, so the properties files are looked up where this class
     * is packaged; ResourceBundle.getBundle caches loaded bundles and throws
     * MissingResourceException when no bundle for the base name exists.
     */
    private ResourceBundle getBundle(final String localeString) {

        Locale locale = ServiceUtil.getLocale(localeString);

        return ResourceBundle.getBundle(RESOURCE_BUNDLE, locale, getClass().getClassLoader());
    }

    @Override
    public Response executionNodeGet(String algorithmId, String versionId, List<String> platforms, String locale, SecurityContext securityContext) throws NotFoundException {

        logger.info(ServiceUtil.getTranslator(getBundle(locale)).message("resources.get.info"));

        // The cast relies on getInstance returning an implementation of the interface passed as
        // its first argument; any other object makes this line throw ClassCastException.
        ExecutionNodeServiceAdapter service = (ExecutionNodeServiceAdapter) ServiceAdapter.getInstance(ExecutionNodeServiceAdapter.class, locale);
        List<ExecutionNode> resources = service.getExecutionResources(algorithmId, versionId, platforms);

        // This method builds no other status: whatever list the adapter returns is sent with 200
        // OK, and failures reach the client only as exceptions.
        return Response.ok().entity(resources).build();
    }

    @Override
    public Response executionNodeMatchmakerPost(String requirements,String locale, SecurityContext securityContext) throws NotFoundException {

        logger.info(ServiceUtil.getTranslator(getBundle(locale)).message("resources.post.match"));

        ExecutionNodeServiceAdapter service = (ExecutionNodeServiceAdapter) ServiceAdapter.getInstance(ExecutionNodeServiceAdapter.class, locale);
        List<ExecutionNode> resources = service.getExecutionResources(requirements);

        return Response.ok().entity(resources).build();
    }

    @Override
    public Response executionNodeFlowPost(List<FlowNode> flownodes, String locale, SecurityContext securityContext) throws NotFoundException {
        logger.info(ServiceUtil.getTranslator(getBundle(locale)).message("resources.post.flow"));

        ExecutionNodeServiceAdapter service = (ExecutionNodeServiceAdapter) ServiceAdapter.getInstance(ExecutionNodeServiceAdapter.class, locale);
        
        // Unlike the other two lookups, this one receives nothing but the deserialized flow-node
        // list.
        List<ExecutionNode> resources = service.getFlowExecutionResources(flownodes);

        return Response.ok().entity(resources).build();
        
    }

}
