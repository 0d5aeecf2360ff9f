package kvd.common.packet.proto;

/**
 * Read-only view shared by PutInitBody and its builder. The has methods report whether a field was
 * explicitly set, separately from its value.
 */
public interface PutInitBodyOrBuilder extends
    // @@protoc_insertion_point(interface_extends:packet.PutInitBody)
    com.google.protobuf.MessageOrBuilder {

  /**
   *
   * Time to live in milliseconds
   *
   * <code>int64 ttlMs = 1;</code>
   */
  boolean hasTtlMs();

  /**
   *
   * Time to live in milliseconds
   *
   * <code>int64 ttlMs = 1;</code>
   */
  long getTtlMs();

  /**
   * <code>bytes key = 2;</code>
   */
  boolean hasKey();

  /**
   * <code>bytes key = 2;</code>
   */
  com.google.protobuf.ByteString getKey();
}
