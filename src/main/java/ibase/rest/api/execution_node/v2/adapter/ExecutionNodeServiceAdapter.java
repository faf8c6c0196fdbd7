/*
 * Declares the lookups an execution-node backend supplies, each returning an ExecutionNode list:
 * by algorithm version and platforms, by a raw requirements string, or for a list of flow nodes.
 */
package ibase.rest.api.execution_node.v2.adapter;

import ibase.common.v2.ServiceAdapter;
import ibase.rest.model.execution_node.v2.ExecutionNode;
import ibase.rest.model.execution_node.v2.FlowNode;

import java.util.List;

public interface ExecutionNodeServiceAdapter extends ServiceAdapter {

    public List<ExecutionNode> getExecutionResources(String algorithmId, String versionId, List<String> platforms);

    /**
     * Overload selected by its single String parameter; it receives the matchmaker requirements
     * text exactly as read from the form field.
     */
    public List<ExecutionNode> getExecutionResources(String requirements);
    
    public List<ExecutionNode> getFlowExecutionResources(List<FlowNode> flownodes);
}
