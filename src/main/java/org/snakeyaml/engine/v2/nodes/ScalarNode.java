package org.snakeyaml.engine.v2.nodes;

import j$.util.Objects;
import j$.util.Optional;

import org.snakeyaml.engine.v2.common.ScalarStyle;

/**
 * Represents a scalar node which is a leaf. For example, Numbers, String or Date
 */
public class ScalarNode extends Node {

  /**
   * Never null after construction; the constructor rejects a null value.
   */
  public final String value;

  /**
   * Create node
   *
   * @param tag some specification
   * @param value String representation of the value
   * @param style how to present the value in a document
   * @param startMark start of the node
   * @param endMark end of the node
   */
  public ScalarNode(final Tag tag, String value, ScalarStyle style, final Optional startMark,
      final Optional endMark) {
    super(tag, startMark, endMark);
    // Both value and style are checked here, so a null for either fails construction with
    // NullPointerException.
    this.value = Objects.requireNonNull(value, "value in a Node is required.");
    Objects.requireNonNull(style, "Scalar style must be provided.");
  }

  @Override
  public final NodeType getNodeType() {
    return NodeType.SCALAR;
  }

  @Override
  public final String toString() {
    // Output takes the form "<class name (tag=..., value=...)>", with the value appended as is.
    StringBuilder buf = new StringBuilder();
    buf.append("<");
    buf.append(getClass().getName());
    buf.append(" (");
    buf.append("tag=");
    buf.append(tag);
    buf.append(", value=");
    buf.append(this.value);
    buf.append(")>");
    return buf.toString();
  }
}
