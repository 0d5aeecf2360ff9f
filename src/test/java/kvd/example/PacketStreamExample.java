/*
 * Builds four packets: one with no body, one with a txBegin body, one with a putInit body and one
 * with a raw byte body. It writes them length-delimited into one in-memory buffer that stands for
 * a connection, then reads them back in order until the stream ends. Each packet is printed with
 * its type, channel and body case.
 */
package kvd.example;

import com.google.protobuf.ByteString;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import kvd.common.packet.proto.Packet;
import kvd.common.packet.proto.PacketType;
import kvd.common.packet.proto.PutInitBody;
import kvd.common.packet.proto.TxBeginBody;

/** Writes packets to a stream one after another, as a connection carries them, and reads them. */
public final class PacketStreamExample {

  public static void main(String[] args) throws IOException {
    List<Packet> packets = List.of(
        Packet.newBuilder().setType(PacketType.HELLO).build(),
        Packet.newBuilder().setType(PacketType.TX_BEGIN).setChannel(1)
            .setTxBegin(TxBeginBody.newBuilder().setTimeoutMs(30_000)).build(),
        Packet.newBuilder().setType(PacketType.PUT_INIT).setChannel(2).setTx(1)
            .setPutInit(PutInitBody.newBuilder().setTtlMs(60_000)
                .setKey(ByteString.copyFromUtf8("user:42"))).build(),
        Packet.newBuilder().setType(PacketType.PUT_DATA).setChannel(2).setTx(1)
            .setByteBody(ByteString.copyFromUtf8("hello, world")).build());

    ByteArrayOutputStream connection = new ByteArrayOutputStream();
    for (Packet packet : packets) {
      packet.writeDelimitedTo(connection);
    }

    ByteArrayInputStream in = new ByteArrayInputStream(connection.toByteArray());
    Packet packet;
    // parseDelimitedFrom returns null once the buffer is used up, which ends the loop; a buffer
    // cut off mid-packet would throw instead.
    while ((packet = Packet.parseDelimitedFrom(in)) != null) {
      System.out.println(packet.getType() + " on channel " + packet.getChannel()
          + ", body " + packet.getBodyCase() + ":\n" + packet);
    }
  }
}
