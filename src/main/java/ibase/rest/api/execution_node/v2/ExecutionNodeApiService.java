/*
 * Defines the contract the REST resource delegates to: one abstract method per endpoint, each
 * taking the bound request inputs plus locale and SecurityContext and returning the finished
 * JAX-RS Response, or throwing NotFoundException.
 */
package ibase.rest.api.execution_node.v2;

import ibase.rest.model.execution_node.v2.FlowNode;

import java.util.List;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

public abstract class ExecutionNodeApiService {
    public abstract Response executionNodeFlowPost(List<FlowNode> algorithmNodes,String locale,SecurityContext securityContext) throws NotFoundException;
    public abstract Response executionNodeGet(String algorithmId,String versionId,List<String> platforms,String locale,SecurityContext securityContext) throws NotFoundException;
    public abstract Response executionNodeMatchmakerPost(String requirements,String locale,SecurityContext securityContext) throws NotFoundException;
}
