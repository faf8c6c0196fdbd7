/*
 * Stand-in for the grid server, which really knows the execution nodes and the platforms that
 * each algorithm version runs on. It answers from a small inventory held in code.
 */
package ibase.rest.api.execution_node.v2.adapter;

import ibase.rest.model.execution_node.v2.ExecutionNode;
import ibase.rest.model.execution_node.v2.FlowNode;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class GridExecutionNodeServiceAdapter implements ExecutionNodeServiceAdapter {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static final List<ExecutionNode> NODES = List.of(node("node1", "Linux64"),
            node("node2", "Linux64"), node("node3", "Windows64"));

    // The platforms of each algorithm version, keyed by algorithmId/versionId.
    private static final Map<String, List<String>> PLATFORMS = Map.of(
            "sim/1.0", List.of("Linux64", "Windows64"),
            "sim/2.0", List.of("Linux64"),
            "report/1.0", List.of("Windows64"));

    private static ExecutionNode node(String name, String platform) {
        ExecutionNode node = new ExecutionNode();
        node.setName(name);
        node.setPlatform(platform);
        return node;
    }

    private static List<String> platformsOf(String algorithmId, String versionId) {
        return PLATFORMS.getOrDefault(algorithmId + "/" + versionId, List.of());
    }

    private static List<ExecutionNode> nodes(Predicate<ExecutionNode> filter) {
        return NODES.stream().filter(filter).collect(Collectors.toList());
    }

    @Override
    public List<ExecutionNode> getExecutionResources(String algorithmId, String versionId, List<String> platforms) {
        List<String> runsOn = platformsOf(algorithmId, versionId);
        return nodes(n -> runsOn.contains(n.getPlatform())
                && (platforms == null || platforms.isEmpty() || platforms.contains(n.getPlatform())));
    }

    @Override
    public List<ExecutionNode> getExecutionResources(String requirements) {
        if (requirements == null || requirements.isBlank()) {
            return nodes(n -> true);
        }
        Map<?, ?> wanted;
        try {
            wanted = MAPPER.readValue(requirements, Map.class);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("requirements is not a JSON object", e);
        }
        return nodes(n -> MAPPER.convertValue(n, Map.class).entrySet().containsAll(wanted.entrySet()));
    }

    @Override
    public List<ExecutionNode> getFlowExecutionResources(List<FlowNode> flownodes) {
        return nodes(n -> flownodes.stream()
                .allMatch(f -> platformsOf(f.getAlgorithmId(), f.getVersionId()).contains(n.getPlatform())));
    }
}
