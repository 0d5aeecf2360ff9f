/*
 * Builds the protobuf schema for packets once, when the class loads, and derives from it one
 * descriptor and one field accessor table for each of the PutInitBody, TxBeginBody and Packet
 * messages. The message classes of this package read those package-private static fields. The
 * static block runs before any field or getDescriptor is first used, so callers need no setup
 * call.
 */
package kvd.common.packet.proto;

/**
 * Protobuf file {@code packet.proto}
 */
public final class PacketOuterClass {

  /**
   * Holds only static schema state, so it is never instantiated.
   */
  private PacketOuterClass() {}

  /**
   * The body is empty, so no extensions are ever added to the registry.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}

  /**
   * Casts to the lite type so that both overloads take the same path.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * Each message has a descriptor and accessor-table pair, assigned only in the static block
   * below.
   */
  static final com.google.protobuf.Descriptors.Descriptor internal_static_packet_PutInitBody_descriptor;

  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_packet_PutInitBody_fieldAccessorTable;

  static final com.google.protobuf.Descriptors.Descriptor internal_static_packet_TxBeginBody_descriptor;

  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_packet_TxBeginBody_fieldAccessorTable;

  static final com.google.protobuf.Descriptors.Descriptor internal_static_packet_Packet_descriptor;

  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_packet_Packet_fieldAccessorTable;

  /**
   * Not final, but it is set only by the static block and then returned by getDescriptor.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // The schema is kept as serialized string pieces, which internalBuildGeneratedFileFrom rejoins
    // and parses into a FileDescriptor.
    String[] descriptorData = {
      "\n\014packet.proto\022\006packet\")\n\013PutInitBody\022\r\n"
          + "\005ttlMs\030\001 \001(\003\022\013\n\003key\030\002 \001(\f\" \n\013TxBeginBo"
          + "dy\022\021\n\ttimeoutMs\030\001 \001(\003\"\263\001\n\006Packet\022 \n\004typ"
          + "e\030\001 \001(\0162\022.packet.PacketType\022\017\n\007channel\030"
          + "\002 \001(\005\022\n\n\002tx\030\003 \001(\005\022\022\n\010byteBody\030\n \001(\014H\000\022&"
          + "\n\007putInit\030\014 \001(\0132\023.packet.PutInitBodyH\000\022"
          + "&\n\007txBegin\030\r \001(\0132\023.packet.TxBeginBodyH\000B"
          + "\006\n\004body*\327\003\n\nPacketType\022\t\n\005HELLO\020\000\022\007\n\003BY"
          + "E\020\001\022\010\n\004PING\020\002\022\010\n\004PONG\020\003\022\014\n\010PUT_INIT\020\004\022\014"
          + "\n\010PUT_DATA\020\005\022\016\n\nPUT_FINISH\020\006\022\020\n\014PUT_COM"
          + "PLETE\020\007\022\014\n\010GET_INIT\020\010\022\014\n\010GET_DATA\020\t\022\016\n\n"
          + "GET_FINISH\020\n\022\024\n\020CONTAINS_REQUEST\020\013\022\025\n\021C"
          + "ONTAINS_RESPONSE\020\014\022\022\n\016REMOVE_REQUEST\020\r\022\023"
          + "\n\017REMOVE_RESPONSE\020\016\022\021\n\rCLOSE_CHANNEL\020\017\022\r"
          + "\n\tPUT_ABORT\020\020\022\r\n\tGET_ABORT\020\021\022\022\n\016CONTAIN"
          + "S_ABORT\020\022\022\020\n\014REMOVE_ABORT\020\023\022\014\n\010TX_BEGIN"
          + "\020\024\022\r\n\tTX_COMMIT\020\025\022\017\n\013TX_ROLLBACK\020\026\022\014\n\010"
          + "TX_ABORT\020\027\022\r\n\tTX_CLOSED\020\030\022\023\n\017INVALID_REQ"
          + "UEST\020\031\022\010\n\004LOCK\020\032\022\t\n\005ABORT\020\033\022\025\n\021REMOVEAL"
          + "L_REQUEST\020\034B\033\n\027kvd.common.packet.protoP\001"
    };
    // The empty array means this schema depends on no other descriptor file.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {});
    // Indexes 0, 1 and 2 follow the order in which message types appear in the schema, so the
    // three lookups must match that order.
    internal_static_packet_PutInitBody_descriptor = getDescriptor().getMessageTypes().get(0);
    // The names are camel-cased field names that the library uses to find matching accessor
    // methods by reflection.
    internal_static_packet_PutInitBody_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_packet_PutInitBody_descriptor,
            new String[] {
              "TtlMs", "Key",
            });
    internal_static_packet_TxBeginBody_descriptor = getDescriptor().getMessageTypes().get(1);
    internal_static_packet_TxBeginBody_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_packet_TxBeginBody_descriptor,
            new String[] {
              "TimeoutMs",
            });
    // Packet's table ends with "Body", the oneof that getBodyCase reports.
    internal_static_packet_Packet_descriptor = getDescriptor().getMessageTypes().get(2);
    internal_static_packet_Packet_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_packet_Packet_descriptor,
            new String[] {
              "Type", "Channel", "Tx", "ByteBody", "PutInit", "TxBegin", "Body",
            });
  }
}
