package ibase.rest.model.execution_node.v2;

/**
 * A machine of the grid on which a job can run.
 */
public class ExecutionNode {

    private String name;

    private String platform;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
