package kvd.common.packet.proto;

/**
 * Read-only view shared by TxBeginBody and its builder. The timeout is in milliseconds.
 */
public interface TxBeginBodyOrBuilder extends
    // @@protoc_insertion_point(interface_extends:packet.TxBeginBody)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int64 timeoutMs = 1;</code>
   */
  boolean hasTimeoutMs();

  /**
   * <code>int64 timeoutMs = 1;</code>
   */
  long getTimeoutMs();
}
