/*
 * Exposes the execution-node lookups as JAX-RS endpoints under /execution_node, all producing
 * JSON. Each of the three handlers only binds its request inputs (a JSON body of flow nodes, query
 * parameters, or a form field) and forwards them unchanged, together with the caller's
 * SecurityContext, to one shared ExecutionNodeApiService. The Response built by that service is
 * returned as is, and its declared NotFoundException passes straight through.
 */
package ibase.rest.api.execution_node.v2;

import ibase.rest.api.execution_node.v2.factories.ExecutionNodeApiServiceFactory;
import ibase.rest.model.execution_node.v2.ExecutionNode;
import ibase.rest.model.execution_node.v2.FlowNode;

import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

@Path("/execution_node")
@Produces({ "application/json" })
@io.swagger.annotations.Api(description = "the execution_node API")
public class ExecutionNodeApi  {

  // Resolved once per resource instance through the factory, which always hands back the same
  // static ExecutionNodeApiServiceImpl, so every resource instance delegates to one shared object
  // and any state kept in it would be shared across requests.
  private final ExecutionNodeApiService delegate = ExecutionNodeApiServiceFactory.getExecutionNodeApi();

    // POST /execution_node/flow: the unannotated List<FlowNode> parameter is the request entity,
    // so JAX-RS deserializes the whole JSON body, an array, into it.
    @POST
    @Path("/flow")
    @Produces({ "application/json" })
    @io.swagger.annotations.ApiOperation(value = "List the available execution nodes for a flow execution.", notes = "This endpoint returns information about the available execution nodes for a flow execution considering its requirements and platforms. ", response = ExecutionNode.class, responseContainer = "List", tags={ "Execution Nodes", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "An array of execution nodes that match the provided flow nodes.", response = ExecutionNode.class, responseContainer = "List"),
        
        @io.swagger.annotations.ApiResponse(code = 200, message = "Unexpected error", response = ExecutionNode.class, responseContainer = "List") })
    public Response executionNodeFlowPost(@ApiParam(value = "Json object representing the flow nodes." ) List<FlowNode> algorithmNodes
,@ApiParam(value = "The locale adopted for internationalization. When provided, this locale defines the language for message responses." )  @QueryParam("locale") String locale
,@Context SecurityContext securityContext)
    throws NotFoundException {
        // The body is named algorithmNodes here but is passed by position and becomes flownodes in
        // the implementation; locale is the optional locale query value and is null when omitted.
        return delegate.executionNodeFlowPost(algorithmNodes,locale,securityContext);
    }

    // GET /execution_node: platforms is bound from repeated query parameters, e.g.
    // ?algorithmId=a&versionId=1&platforms=p1&platforms=p2 yields [p1, p2], and with no platforms
    // parameter JAX-RS supplies an empty list; required=true in @ApiParam only documents the API
    // and is not enforced, so a missing algorithmId or versionId arrives as null.
    @GET
    @Produces({ "application/json" })
    @io.swagger.annotations.ApiOperation(value = "List the available execution nodes that match the requirements for an algorithm submission.", notes = "This endpoint returns information about the available execution nodes for job execution considering the requirements defined by the algorithm and the platforms provided by end user. ", response = ExecutionNode.class, responseContainer = "List", tags={ "Execution Nodes", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "An array of execution nodes", response = ExecutionNode.class, responseContainer = "List"),
        
        @io.swagger.annotations.ApiResponse(code = 200, message = "Unexpected error", response = ExecutionNode.class, responseContainer = "List") })
    public Response executionNodeGet(@ApiParam(value = "The identification of the algorithm",required=true)  @QueryParam("algorithmId") String algorithmId
,@ApiParam(value = "The identification of the algorithm version",required=true)  @QueryParam("versionId") String versionId
,@ApiParam(value = "A list of selected platforms" )  @QueryParam("platforms") List<String> platforms
,@ApiParam(value = "The locale adopted for internationalization. When provided, this locale defines the language for message responses." )  @QueryParam("locale") String locale
,@Context SecurityContext securityContext)
    throws NotFoundException {
        // Arguments must follow the service signature order: algorithm id, version id, platforms,
        // locale, then the security context.
        return delegate.executionNodeGet(algorithmId,versionId,platforms,locale,securityContext);
    }

    // POST /execution_node/matchmaker: requirements is read with @FormParam, so the request must
    // be form-encoded and the JSON arrives as one plain string field, null when the field is
    // absent.
    @POST
    @Path("/matchmaker")
    @Produces({ "application/json" })
    @io.swagger.annotations.ApiOperation(value = "List the available execution nodes for job execution using matchmaker for job requirements.", notes = "This endpoint returns information about the available execution nodes for job execution considering the requirements provided by end user. ", response = ExecutionNode.class, responseContainer = "List", tags={ "Execution Nodes", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "An array of execution nodes that match the requirements provided.", response = ExecutionNode.class, responseContainer = "List"),
        
        @io.swagger.annotations.ApiResponse(code = 200, message = "Unexpected error", response = ExecutionNode.class, responseContainer = "List") })
    public Response executionNodeMatchmakerPost(@ApiParam(value = "Json object representing the requirements used for matchmaker. If no requirement is provided, the endpoint returns all execution nodes available for the authenticated user." )  @FormParam("requirements") String requirements
,@ApiParam(value = "The locale adopted for internationalization. When provided, this locale defines the language for message responses." )  @QueryParam("locale") String locale
,@Context SecurityContext securityContext)
    throws NotFoundException {
        // The requirements text is not parsed here; it is handed on as a string down to the
        // adapter's single-string lookup.
        return delegate.executionNodeMatchmakerPost(requirements,locale,securityContext);
    }
}
