/*
 * Holds one algorithm id and version id pair as plain get/set string properties, the element type
 * that the flow test sends as a JSON list.
 */
package ibase.rest.model.execution_node.v2;

/**
 * One algorithm version of a flow.
 */
public class FlowNode {

    private String algorithmId;

    private String versionId;

    public String getAlgorithmId() {
        return algorithmId;
    }

    public void setAlgorithmId(String algorithmId) {
        this.algorithmId = algorithmId;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }
}
