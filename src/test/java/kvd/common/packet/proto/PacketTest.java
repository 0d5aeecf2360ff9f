/*
 * Checks the generated Packet message and PacketType enum through the protobuf runtime. It covers
 * building with the body oneof and field presence, round trips through single and length-delimited
 * encodings, rejection of malformed bytes, keeping an undeclared enum number, and descriptor
 * reflection with text format. Most tests start from sample(), a PUT_INIT packet on channel 0 in
 * tx 7 with a putInit body, which is built anew on each call, so tests share no state.
 */
package kvd.common.packet.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.TextFormat;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import org.junit.Test;

public class PacketTest {

  /**
   * Channel is set to 0 on purpose: later tests rely on presence being tracked, so hasChannel
   * stays true even for the zero value and survives a round trip.
   */
  private static Packet sample() {
    return Packet.newBuilder()
        .setType(PacketType.PUT_INIT)
        .setChannel(0)
        .setTx(7)
        .setPutInit(PutInitBody.newBuilder().setTtlMs(60_000L).setKey(ByteString.copyFromUtf8("k")))
        .build();
  }

  @Test
  public void composeKeepsOneBodyAndPresence() {
    Packet.Builder builder = Packet.newBuilder().setType(PacketType.PING).setChannel(0);
    // A builder with only scalar fields set reports BODY_NOT_SET; hasTx is false because tx was
    // never set, not because it holds zero.
    assertEquals(Packet.BodyCase.BODY_NOT_SET, builder.getBodyCase());
    assertTrue(builder.hasChannel());
    assertFalse(builder.hasTx());

    // A second body replaces the first: the oneof holds one at a time.
    builder.setByteBody(ByteString.copyFromUtf8("data"));
    assertEquals(Packet.BodyCase.BYTEBODY, builder.getBodyCase());
    // Setting txBegin now clears byteBody, so the built packet carries only the last body chosen.
    Packet packet = builder.setTxBegin(TxBeginBody.newBuilder().setTimeoutMs(5)).build();
    assertEquals(Packet.BodyCase.TXBEGIN, packet.getBodyCase());
    assertFalse(packet.hasByteBody());
  }

  @Test
  public void encodeAndDecodeSingleAndDelimited() throws Exception {
    Packet first = sample();
    Packet decoded = Packet.parseFrom(first.toByteArray());
    assertEquals(first, decoded);
    assertTrue(decoded.hasChannel());

    Packet second =
        Packet.newBuilder().setType(PacketType.BYE).setByteBody(ByteString.EMPTY).build();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // writeDelimitedTo puts a varint length before each message, so several packets can share one
    // stream and be read back one at a time.
    first.writeDelimitedTo(out);
    second.writeDelimitedTo(out);
    ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
    assertEquals(first, Packet.parseDelimitedFrom(in));
    Packet readSecond = Packet.parseDelimitedFrom(in);
    assertEquals(Packet.BodyCase.BYTEBODY, readSecond.getBodyCase());
    // At a clean end of stream parseDelimitedFrom returns null instead of throwing, which is how a
    // reader detects that no packet remains.
    assertNull(Packet.parseDelimitedFrom(in));
  }

  @Test
  public void malformedBytesAreRejected() throws Exception {
    byte[] whole = sample().toByteArray();
    byte[][] bad = {
      Arrays.copyOf(whole, whole.length - 1), // truncated inside the putInit body
      {0x0f}, // field 1 with wire type 7, which does not exist
    };
    for (byte[] bytes : bad) {
      assertThrows(InvalidProtocolBufferException.class, () -> Packet.parseFrom(bytes));
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    sample().writeDelimitedTo(out);
    byte[] stream = out.toByteArray();
    // Dropping the last two bytes leaves the length prefix promising more bytes than the stream
    // holds, so the delimited read fails rather than returning a short packet.
    assertThrows(InvalidProtocolBufferException.class, () ->
        Packet.parseDelimitedFrom(new ByteArrayInputStream(stream, 0, stream.length - 2)));
  }

  @Test
  public void putInitBodyTravelsInPutInitPacket() throws Exception {
    Packet packet = Packet.parseFrom(sample().toByteArray());
    assertEquals(PacketType.PUT_INIT, packet.getType());
    assertTrue(packet.hasPutInit());
    assertEquals(60_000L, packet.getPutInit().getTtlMs());
    assertEquals("k", packet.getPutInitOrBuilder().getKey().toStringUtf8());
  }

  @Test
  public void txBeginBodyTravelsInTxBeginPacket() throws Exception {
    Packet sent = Packet.newBuilder().setType(PacketType.TX_BEGIN)
        .setTxBegin(TxBeginBody.newBuilder().setTimeoutMs(0)).build();
    Packet packet = Packet.parseFrom(sent.toByteArray());
    assertEquals(PacketType.TX_BEGIN, packet.getType());
    // Zero is set explicitly here, and hasTimeoutMs shows it is still encoded and seen as present
    // rather than dropped as a default.
    assertTrue(packet.getTxBegin().hasTimeoutMs());
    assertEquals(0, packet.getTxBegin().getTimeoutMs());
  }

  @Test
  public void packetTypesByNameAndNumber() {
    assertEquals(29, PacketType.values().length);
    assertEquals(PacketType.REMOVEALL_REQUEST, PacketType.forNumber(28));
    assertEquals(20, PacketType.valueOf("TX_BEGIN").getNumber());
    // forNumber returns null for a number no constant declares, here 29, rather than throwing.
    assertNull(PacketType.forNumber(29));
  }

  @Test
  public void undeclaredTypeNumberIsKeptAsUnknownField() throws Exception {
    // Channel first, so that the message writes its known field, then the unknown one, back in the
    // same order and the bytes can be compared whole.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The bytes are written by hand because the builder cannot set an enum number that PacketType
    // does not declare; field 2 gets 3 and field 1 gets 99.
    CodedOutputStream coded = CodedOutputStream.newInstance(out);
    coded.writeInt32(2, 3);
    coded.writeEnum(1, 99);
    coded.flush();
    byte[] wire = out.toByteArray();

    Packet packet = Packet.parseFrom(wire);
    // 99 matches no constant, so the parser leaves type unset and the getter falls back to HELLO.
    // The raw varint is kept among the unknown fields, and reserializing writes it back after the
    // known fields.
    assertFalse(packet.hasType());
    assertEquals(PacketType.HELLO, packet.getType());
    assertEquals(Arrays.asList(99L), packet.getUnknownFields().getField(1).getVarintList());
    assertTrue(Arrays.equals(wire, packet.toByteArray()));
  }

  @Test
  public void schemaReflectionAndTextFormat() throws Exception {
    // Message types are listed in the order the schema declares them, and PacketType is its first
    // enum type.
    assertEquals(Arrays.asList("PutInitBody", "TxBeginBody", "Packet"),
        PacketOuterClass.getDescriptor().getMessageTypes().stream()
            .map(Descriptor::getName).toList());
    assertEquals(PacketType.getDescriptor(),
        PacketOuterClass.getDescriptor().getEnumTypes().get(0));
    PacketOuterClass.registerAllExtensions(ExtensionRegistry.newInstance());

    Descriptor descriptor = Packet.getDescriptor();
    FieldDescriptor channel = descriptor.findFieldByName("channel");
    FieldDescriptor byteBody = descriptor.findFieldByName("byteBody");
    FieldDescriptor putInit = descriptor.findFieldByName("putInit");
    Packet.Builder builder = sample().toBuilder();
    // The first oneof of Packet is the body. Reflection reports putInit as its active field, then
    // setField on byteBody switches it and clears putInit, as the typed setters do.
    assertEquals(putInit, builder.getOneofFieldDescriptor(descriptor.getOneofs().get(0)));
    builder.setField(byteBody, ByteString.copyFromUtf8("b"));
    assertFalse(builder.hasField(putInit));
    // clearField removes channel presence, while tx, set in sample(), remains and getField returns
    // its boxed value.
    builder.clearField(channel);
    Packet packet = builder.build();
    assertFalse(packet.hasField(channel));
    assertEquals(7, packet.getField(descriptor.findFieldByName("tx")));
    assertEquals(byteBody, packet.getOneofFieldDescriptor(descriptor.getOneofs().get(0)));

    Packet.Builder parsed = Packet.newBuilder();
    // Printing to text format and merging into an empty builder must rebuild an equal packet,
    // including the explicitly set channel of 0.
    TextFormat.merge(TextFormat.printer().printToString(sample()), parsed);
    assertEquals(sample(), parsed.build());
  }
}
