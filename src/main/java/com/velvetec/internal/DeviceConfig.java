/*
 * Splits one text row of process fields into a record of a single process: user, ids, memory
 * sizes, scheduling values, state, name and CPU times, and carries that record across Parcel
 * boundaries. The separators and markers used for parsing come from decode(), which reads static
 * tables that initDecoder() fills from the static initializer. The string constructor reads fields
 * by position and accepts two row layouts. writeToParcel and the Parcel constructor must keep one
 * field order. getProcessName checks the user against a pattern fetched reflectively, then returns
 * the name whole, trimmed, or null.
 */
package com.velvetec.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.client.ClassResolver;

public final class DeviceConfig implements Parcelable {
    // Parameters of the encoded string table used by decode()
    private static int lengthOffset;
    private static int tableOffset;
    private static int charOffset;
    private static byte[] encodedBytes;
    private static short[] encodedShorts;
    // Flow counters updated along the call paths
    private static int flowCounter = 1;
    private static int flowCounterNext;

    /**
     * Rebuilds instances through the byte-tagged Parcel constructor, so fields come back in the
     * order writeToParcel wrote them.
     */
    public static final Creator<DeviceConfig> CREATOR = new Creator<DeviceConfig>() {
        @Override
        public final DeviceConfig createFromParcel(Parcel parcel) {
            return new DeviceConfig(parcel, (byte) 0);
        }

        @Override
        public final DeviceConfig[] newArray(int size) {
            return new DeviceConfig[size];
        }
    };
    private int nice;
    private int realtimePriority;
    private long virtualSize;
    private long userTimeMillis;
    private String processName;
    private long systemTimeMillis;
    private int cpu;
    private int parentPid;
    private int priority;
    private String state;
    private String policy;
    private long residentSize;
    private int schedulingPolicy;
    private String waitChannel;
    private String userName;
    private String programCounter;
    private int uid;
    private int pid;

    static {
        initDecoder();
        int counter = flowCounter + 33;
        flowCounterNext = counter % 128;
        int parity = counter % 2;
    }

    /**
     * The byte argument is ignored; it only gives this overload a distinct public signature that
     * forwards to the private constructor.
     */
    public DeviceConfig(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Forwards to the private parsing constructor and ignores the byte; a malformed row surfaces
     * here as a runtime exception.
     */
    public DeviceConfig(String deviceConfigString, byte b) {
        this(deviceConfigString);
    }

    /**
     * Non-numeric numeric columns throw NumberFormatException, and a row too short for its layout
     * throws ArrayIndexOutOfBoundsException.
     */
    private DeviceConfig(String deviceConfigString) {
        String[] fields = deviceConfigString.split(decode((byte) Color.alpha(0), (short) (-52 - View.MeasureSpec.makeMeasureSpec(0, 0)), (byte) KeyEvent.getModifierMetaStateMask() - 1263383504, Color.alpha(0) - 104, -1387521820 - Color.red(0)).intern());
        this.userName = fields[0];
        // The uid is looked up from the user name, not parsed from the row.
        this.uid = android.os.Process.getUidForName(this.userName);
        this.pid = Integer.parseInt(fields[1]);
        this.parentPid = Integer.parseInt(fields[2]);
        // The value is widened to long before the shift by 10, so it is multiplied by 1024 without
        // int wraparound, e.g. 2048 becomes 2097152.
        this.virtualSize = ((long) Integer.parseInt(fields[3])) << 10;
        this.residentSize = ((long) Integer.parseInt(fields[4])) << 10;
        this.cpu = Integer.parseInt(fields[5]);
        this.priority = Integer.parseInt(fields[6]);
        this.nice = Integer.parseInt(fields[7]);
        this.realtimePriority = Integer.parseInt(fields[8]);
        this.schedulingPolicy = Integer.parseInt(fields[9]);
        // Exactly 16 fields means the row has no policy column: policy becomes an empty string and
        // every later column sits one index lower than in the other layout.
        if (fields.length == 16) {
            this.policy = "";
            this.waitChannel = fields[10];
            this.programCounter = fields[11];
            this.state = fields[12];
            this.processName = fields[13];
            String[] fieldParts = fields[14].split(decode((byte) Color.red(0), (short) (40 - android.os.Process.getGidForName("")), -1263383502 - (ViewConfiguration.getDoubleTapTimeout() >> 16), TextUtils.indexOf("", "", 0) - 104, -1387521854 - View.resolveSizeAndState(0, 0, 0)).intern());
            // Takes the second piece of the time field, removes a decoded substring, parses the
            // rest and multiplies by 1000, so a remaining 12 gives 12000.
            this.userTimeMillis = Integer.parseInt(fieldParts[1].replace(decode((byte) (android.os.Process.getThreadPriority(0) + 20 >> 6), (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 82), (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 1263383501, -103 - (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1)), -1387521868 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), "")) * 1000;
            this.systemTimeMillis = Integer.parseInt(fields[15].split(decode((byte) (ViewConfiguration.getTapTimeout() >> 16), (short) (41 - (ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : 1))), ExpandableListView.getPackedPositionType(0) - 1263383502, (android.os.Process.myTid() >> 22) - 104, TextUtils.indexOf("", "") - 1387521854).intern())[1].replace(decode((byte) View.MeasureSpec.getMode(0), (short) (-6 - MotionEvent.axisFromString("")), -1263383500 - View.resolveSizeAndState(0, 0, 0), android.os.Process.getGidForName("") - 103, -1387521871 - TextUtils.indexOf("", "", 0, 0)).intern(), "")) * 1000;
            return;
        }
        // Any length other than 16 lands here; rows of 17 or more fields carry the policy at index
        // 10, and shorter rows fail with an index error.
        this.policy = fields[10];
        this.waitChannel = fields[11];
        this.programCounter = fields[12];
        this.state = fields[13];
        this.processName = fields[14];
        String[] fieldParts = fields[15].split(decode((byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (short) (TextUtils.getOffsetBefore("", 0) + 41), -1263383501 - (ViewConfiguration.getGlobalActionKeyTimeout() < 0 ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : 1)), (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 104, -1387521855 - MotionEvent.axisFromString("")).intern());
        this.userTimeMillis = Integer.parseInt(fieldParts[1].replace(decode((byte) (((byte) KeyEvent.getModifierMetaStateMask()) + 1), (short) (82 - TextUtils.indexOf("", "")), (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)) - 1263383502, -104 - (ViewConfiguration.getWindowTouchSlop() >> 8), (ViewConfiguration.getScrollDefaultDelay() >> 16) - 1387521868).intern(), "")) * 1000;
        this.systemTimeMillis = Integer.parseInt(fields[16].split(decode((byte) TextUtils.indexOf("", ""), (short) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 41), TextUtils.getCapsMode("", 0, 0) - 1263383502, -105 - TextUtils.indexOf("", '0', 0, 0), -1387521854 - Drawable.resolveOpacity(0, 0)).intern())[1].replace(decode((byte) (MotionEvent.axisFromString("") + 1), (short) ((SystemClock.elapsedRealtime() < 0 ? -1 : (SystemClock.elapsedRealtime() == 0 ? 0 : 1)) - 6), ExpandableListView.getPackedPositionType(0) - 1263383500, -104 - Color.green(0), -1387521871 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), "")) * 1000;
    }

    /**
     * Must read in exactly the order writeToParcel writes; changing one side alone misaligns every
     * later field.
     */
    private DeviceConfig(Parcel source) {
        this.userName = source.readString();
        this.uid = source.readInt();
        this.pid = source.readInt();
        this.parentPid = source.readInt();
        this.virtualSize = source.readLong();
        this.residentSize = source.readLong();
        this.cpu = source.readInt();
        this.priority = source.readInt();
        this.nice = source.readInt();
        this.realtimePriority = source.readInt();
        this.schedulingPolicy = source.readInt();
        this.policy = source.readString();
        this.waitChannel = source.readString();
        this.programCounter = source.readString();
        this.state = source.readString();
        this.processName = source.readString();
        this.userTimeMillis = source.readLong();
        this.systemTimeMillis = source.readLong();
    }

    /**
     * Runs from the static initializer before any decode() call; calling it again restores the
     * same values.
     */
    public static void initDecoder() {
        tableOffset = 1263383505;
        lengthOffset = 103;
        charOffset = 1387521912;
        encodedBytes = new byte[]{-100, -20, 75, -102, -102, -102};
    }

    // Decodes a string from the encoded table
    private static String decode(byte key, short delta, int index, int length, int firstChar) {
        String result;
        // decode() walks and rewrites the shared DecodeState fields, so concurrent calls are
        // serialised on its lock.
        synchronized (DecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int base = lengthOffset;
            int count = length + base;
            int noAdjust = 0;
            int lengthFromTable;
            // A sum of -1 means the length is stored in the table itself, at tableOffset plus
            // index, and reading then starts one slot later.
            if (count == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    count = (byte) (bytes[tableOffset + index] + base);
                } else {
                    count = (short) (encodedShorts[tableOffset + index] + base);
                }
            }
            if (count > 0) {
                // Reading starts at the last encoded slot of the string and moves down, because
                // count minus one entries follow the first character.
                DecodeState.position = index + count - 2 + tableOffset + (lengthFromTable != 0 ? 1 : noAdjust);
                DecodeState.key = key;
                builder.append(DecodeState.current = (char) (firstChar + charOffset));
                DecodeState.previous = DecodeState.current;
                DecodeState.count = 1;
                // Each new character is the previous one plus the table entry shifted by delta and
                // XORed with key; a count of zero or less gives an empty string.
                while (DecodeState.count < count) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        byte b = bytes[DecodeState.position--];
                        DecodeState.current = (char) (DecodeState.previous
                                + ((byte) (b + delta) ^ DecodeState.key));
                    } else {
                        short s = encodedShorts[DecodeState.position--];
                        DecodeState.current = (char) (DecodeState.previous
                                + ((short) (s + delta) ^ DecodeState.key));
                    }
                    builder.append(DecodeState.current);
                    DecodeState.previous = DecodeState.current;
                    DecodeState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * Returns null when the user fails the pattern, the full name when it lacks a decoded marker,
     * and otherwise the part before a decoded separator.
     */
    public final String getProcessName() {
        try {
            String user = userName;
            String userPattern;
            try {
                int classId = View.getDefaultSize(0, 0) + 7960;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // The pattern comes from a no-argument static getCode method on a class that
                // ClassResolver returns.
                userPattern = (String) ((Class) ClassResolver.resolve(classId,
                        (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 43090),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 58)).getDeclaredMethod("getCode", null)
                        .invoke(null, null);
            } catch (Throwable e) {
                // Reflective calls wrap failures in InvocationTargetException, so the underlying
                // cause is rethrown when present.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A user name that does not match the pattern gives null.
            if ((!user.matches(userPattern) ? 78 : 93) != 93) {
                return null;
            }
            if ((processName.contains(decode((byte) Gravity.getAbsoluteGravity(0, 0),
                    (short) (41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                    -1263383502 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    -105 - ImageFormat.getBitsPerPixel(0), -1387521854 - Gravity.getAbsoluteGravity(0, 0)).intern()) ? 0
                    : 1) != 0) {
                return processName;
            }
            int counter = flowCounterNext + 113;
            flowCounter = counter % 128;
            int parity = counter % 2;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Only the part before the first separator is kept, so a name with the separator at
            // the start yields an empty string.
            String name = processName.split(decode((byte) (ExpandableListView.getPackedPositionChild(0L) + 1),
                    (short) (41 - TextUtils.indexOf("", "")), -1263383502 - View.getDefaultSize(0, 0),
                    -103 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1387521854).intern())[0];
            int nextCounter = flowCounterNext + 103;
            flowCounter = nextCounter % 128;
            if (nextCounter % 2 == 0) {
                try {
                    int unreachable = 47 / 0;
                    return name;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return name;
        } catch (Throwable throwable) {
            // Rethrows any checked or unchecked throwable unchanged without declaring it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        int counter = flowCounter;
        int first = counter + 65;
        flowCounterNext = first % 128;
        int firstParity = first % 2;
        int second = counter + 1;
        flowCounterNext = second % 128;
        int secondParity = second % 2;
        return 0;
    }

    /**
     * Writes every field in the order the Parcel constructor reads them, strings and ints and
     * longs interleaved exactly as listed.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int counter = flowCounter + 59;
        flowCounterNext = counter % 128;
        int parity = counter % 2;
        dest.writeString(this.userName);
        dest.writeInt(this.uid);
        dest.writeInt(this.pid);
        dest.writeInt(this.parentPid);
        dest.writeLong(this.virtualSize);
        dest.writeLong(this.residentSize);
        dest.writeInt(this.cpu);
        dest.writeInt(this.priority);
        dest.writeInt(this.nice);
        dest.writeInt(this.realtimePriority);
        dest.writeInt(this.schedulingPolicy);
        dest.writeString(this.policy);
        dest.writeString(this.waitChannel);
        dest.writeString(this.programCounter);
        dest.writeString(this.state);
        dest.writeString(this.processName);
        dest.writeLong(this.userTimeMillis);
        dest.writeLong(this.systemTimeMillis);
        int nextCounter = flowCounterNext + 73;
        flowCounter = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    /**
     * The unchecked cast is erased, so the original throwable propagates as-is while callers can
     * write throw sneakyThrow(...) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
