/*
 * Drives the execution-node endpoints through Jersey's test server and checks the node names each
 * one returns. Every test builds its request with target(...) and passes the response to names,
 * which first requires status 200. It then maps the JSON list of ExecutionNode to names in
 * response order, so a change of order fails the assertions.
 */
package ibase.rest.api.execution_node.v2;

import static org.junit.Assert.assertEquals;

import ibase.rest.model.execution_node.v2.ExecutionNode;
import ibase.rest.model.execution_node.v2.FlowNode;

import java.util.List;
import java.util.stream.Collectors;

import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Application;
import javax.ws.rs.core.Form;
import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.Response;

import org.glassfish.jersey.server.ResourceConfig;
import org.glassfish.jersey.test.JerseyTest;
import org.junit.Test;

/**
 * Sends real requests to each endpoint, configured as web.xml configures the application, with
 * the grid server's stand-in as the backend.
 */
public class ExecutionNodeApiTest extends JerseyTest {

    @Override
    protected Application configure() {
        // Package scanning registers the resource classes found in that package, so the target
        // paths below resolve against them.
        return new ResourceConfig().packages("ibase.rest.api.execution_node.v2");
    }

    private static List<String> names(Response response) {
        assertEquals(200, response.getStatus());
        // The anonymous GenericType subclass keeps the List<ExecutionNode> element type, which
        // erasure would otherwise drop when reading the body.
        return response.readEntity(new GenericType<List<ExecutionNode>>() {}).stream()
                .map(ExecutionNode::getName).collect(Collectors.toList());
    }

    private static FlowNode flowNode(String algorithmId, String versionId) {
        FlowNode node = new FlowNode();
        node.setAlgorithmId(algorithmId);
        node.setVersionId(versionId);
        return node;
    }

    @Test
    public void getListsTheNodesOfTheAlgorithmVersionOnTheSelectedPlatform() {
        // Only node3 is expected, because the Windows64 platform filter narrows the nodes on which
        // sim 1.0 runs.
        assertEquals(List.of("node3"), names(target("execution_node").queryParam("algorithmId", "sim")
                .queryParam("versionId", "1.0").queryParam("platforms", "Windows64").request().get()));
    }

    @Test
    public void matchmakerListsTheNodesMeetingTheRequirementsOrEveryNodeWithoutThem() {
        Form requirements = new Form("requirements", "{\"platform\":\"Windows64\"}");
        assertEquals(List.of("node3"),
                names(target("execution_node/matchmaker").request().post(Entity.form(requirements))));
        // An empty form sends no requirements, so all three nodes are expected.
        assertEquals(List.of("node1", "node2", "node3"),
                names(target("execution_node/matchmaker").request().post(Entity.form(new Form()))));
    }

    @Test
    public void flowListsOnlyTheNodesOnWhichEveryFlowNodeRuns() {
        List<FlowNode> flow = List.of(flowNode("sim", "1.0"), flowNode("sim", "2.0"));
        // The expected names are the nodes on which both versions run, and a node that supports
        // only one of them is left out.
        assertEquals(List.of("node1", "node2"), names(target("execution_node/flow")
                .queryParam("locale", "pt_BR").request().post(Entity.json(flow))));
    }
}
