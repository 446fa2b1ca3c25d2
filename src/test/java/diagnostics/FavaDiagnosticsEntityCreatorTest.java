/*
 * Tests FavaDiagnosticsEntityCreator on hand-built parcels in which each field is tagged with an
 * id and a size. begin and end bracket a field whose size is patched in once its bytes are
 * written. writeIntField packs the size 4 into the field's header, and read rewinds the shared
 * parcel before decoding.
 */
package diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavaDiagnosticsEntityCreatorTest {

    private final Parcel parcel = Parcel.obtain();
    private final FavaDiagnosticsEntityCreator creator = new FavaDiagnosticsEntityCreator();

    /** Opens a field of the given id whose size follows as an int; returns where to patch it. */
    private int begin(int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Goes back to the zero that begin wrote and replaces it with the number of bytes since start
     * plus sizeDelta; a sizeDelta of -4 declares four bytes fewer than were written.
     */
    private void end(int start, int sizeDelta) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start + sizeDelta);
        parcel.setDataPosition(end);
    }

    private void writeIntField(int id, int value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    private FavaDiagnosticsEntity read() {
        // Writing leaves the position at the end, so decoding has to start again from 0.
        parcel.setDataPosition(0);
        return (FavaDiagnosticsEntity) creator.createFromParcel(parcel);
    }

    /** The entity keeps field 1 to itself; it writes it out first. */
    private static int firstInt(FavaDiagnosticsEntity entity) {
        Parcel out = Parcel.obtain();
        entity.writeToParcel(out, 0);
        out.setDataPosition(0);
        // This skips the object header and its size, so readHeader lands on the first field.
        SafeParcelReader.validateObjectHeader(out);
        return SafeParcelReader.readInt(out, SafeParcelReader.readHeader(out));
    }

    @Test
    public void readsFieldsInAnyOrderAndSkipsUnknownOnes() {
        // Fields go in as 2, 3, 1 and then an unknown 7, so the creator has to accept any order
        // and skip ids it doesn't know.
        int object = begin(0x4F45);
        int text = begin(2);
        parcel.writeString("diag");
        end(text, 0);
        writeIntField(3, 33);
        writeIntField(1, 11);
        writeIntField(7, 77);
        end(object, 0);

        FavaDiagnosticsEntity entity = read();
        assertEquals(11, firstInt(entity));
        assertEquals("diag", entity.zab);
        assertEquals(33, entity.zac);
        assertEquals(3, creator.newArray(3).length);
        assertEquals(FavaDiagnosticsEntity[].class, creator.newArray(3).getClass());
    }

    @Test
    public void missingFieldsKeepDefaults() {
        int object = begin(0x4F45);
        writeIntField(3, 5);
        end(object, 0);

        FavaDiagnosticsEntity entity = read();
        // Field 1 was never written, so it comes back as 0 and the string stays null.
        assertEquals(0, firstInt(entity));
        assertNull(entity.zab);
        assertEquals(5, entity.zac);
    }

    @Test
    public void wrongObjectHeaderOrOverrunThrows() {
        int object = begin(0x1234);
        writeIntField(1, 1);
        end(object, 0);
        assertThrows(RuntimeException.class, this::read);

        // Empties the parcel so that the second object is written from offset 0.
        parcel.setDataSize(0);
        object = begin(0x4F45);
        writeIntField(1, 1);
        writeIntField(3, 3);
        // The two int fields take 16 bytes but only 12 are declared, so the second field runs past
        // the object's end.
        end(object, -4);
        assertThrows(RuntimeException.class, this::read);
    }
}
