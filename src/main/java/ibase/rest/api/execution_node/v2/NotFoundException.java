package ibase.rest.api.execution_node.v2;

/**
 * Checked exception that the resource and its service declare.
 */
public class NotFoundException extends Exception {
}
