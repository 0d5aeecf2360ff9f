package kvd.common.packet.proto;

/**
 * Read-only view shared by Packet and its builder. The fields byteBody, putInit and txBegin form
 * the oneof "body", so at most one of them is set at a time.
 */
public interface PacketOrBuilder extends
    // @@protoc_insertion_point(interface_extends:packet.Packet)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.packet.PacketType type = 1;</code>
   */
  boolean hasType();

  /**
   * <code>.packet.PacketType type = 1;</code>
   */
  kvd.common.packet.proto.PacketType getType();

  /**
   * <code>int32 channel = 2;</code>
   */
  boolean hasChannel();

  /**
   * <code>int32 channel = 2;</code>
   */
  int getChannel();

  /**
   * <code>int32 tx = 3;</code>
   */
  boolean hasTx();

  /**
   * <code>int32 tx = 3;</code>
   */
  int getTx();

  /**
   * <code>bytes byteBody = 10;</code>
   */
  boolean hasByteBody();

  /**
   * <code>bytes byteBody = 10;</code>
   */
  com.google.protobuf.ByteString getByteBody();

  /**
   * <code>.packet.PutInitBody putInit = 12;</code>
   */
  boolean hasPutInit();

  /**
   * <code>.packet.PutInitBody putInit = 12;</code>
   */
  kvd.common.packet.proto.PutInitBody getPutInit();

  /**
   * <code>.packet.PutInitBody putInit = 12;</code>
   */
  kvd.common.packet.proto.PutInitBodyOrBuilder getPutInitOrBuilder();

  /**
   * <code>.packet.TxBeginBody txBegin = 13;</code>
   */
  boolean hasTxBegin();

  /**
   * <code>.packet.TxBeginBody txBegin = 13;</code>
   */
  kvd.common.packet.proto.TxBeginBody getTxBegin();

  /**
   * <code>.packet.TxBeginBody txBegin = 13;</code>
   */
  kvd.common.packet.proto.TxBeginBodyOrBuilder getTxBeginOrBuilder();

  /**
   * Names whichever body field is currently set, so callers can switch on it instead of testing
   * each has method in turn.
   */
  public kvd.common.packet.proto.Packet.BodyCase getBodyCase();
}
