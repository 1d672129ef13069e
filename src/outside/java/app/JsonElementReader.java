/*
 * Walks an in-memory tree of objects, arrays, primitives and nulls through the superclass's
 * pull-style token methods, using a stack instead of a character stream. A container on the stack
 * is followed by its iterator, and the value being read sits above that iterator. pathIndices and
 * pathNames run parallel to the stack and supply the path text used in error messages. Callers
 * must begin a container before reading inside it, read a name before its value, and end the
 * container once the has-more check returns false.
 */
package app;

import java.io.Reader;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import o.OtherCertID;
import o.OtherHashAlgAndValue;
import o.getHashValue;
import o.getOtherRevRefs;
import o.getOtherRevVals;
import o.getOtherRevValType;

// Reads an already parsed element tree as a stream of tokens.
public final class JsonElementReader extends OtherCertID {
    /**
     * Passed to the superclass constructor. Any read or close on it fails with AssertionError,
     * because tokens here come from the stack.
     */
    private static final Reader UNREADABLE = new Reader() {
        @Override
        public int read(char[] cArr, int i, int i2) {
            throw new AssertionError();
        }

        @Override
        public void close() {
            throw new AssertionError();
        }
    };
    /**
     * close() places this object alone on the stack. Peeking at it raises IllegalStateException,
     * while any other unrecognised top raises AssertionError.
     */
    private static final Object CLOSED = new Object();
    /**
     * stack, pathIndices and pathNames share one capacity and one depth index. An array's element
     * index and an object's member name are stored at the depth of that container's iterator.
     */
    private int[] pathIndices;
    private int stackSize;
    private Object[] stack;
    private String[] pathNames;

    // Enters an array.
    @Override
    public void IconCompatParcelizer() {
        expect(JsonTokenType.BEGIN_ARRAY);
        push(((OtherHashAlgAndValue) peekStack()).iterator());
        // After push, stackSize minus one is the new iterator's slot, so the element count starts
        // at zero there.
        this.pathIndices[this.stackSize - 1] = 0;
    }

    // Leaves an array.
    @Override
    public void RemoteActionCompatParcelizer() {
        expect(JsonTokenType.END_ARRAY);
        // Pops the spent iterator and then the array itself. The parent's index then advances,
        // because the whole array counts as one consumed value.
        popStack();
        popStack();
        int i = this.stackSize;
        if (i > 0) {
            int[] iArr = this.pathIndices;
            int i2 = i - 1;
            iArr[i2] = iArr[i2] + 1;
        }
    }

    // Enters an object.
    @Override
    public void write() {
        expect(JsonTokenType.BEGIN_OBJECT);
        // The entries come from initViewTreeOwners and are later cast to Map.Entry. pathIndices is
        // not reset here, since object paths show names only.
        push(((getOtherRevValType) peekStack()).initViewTreeOwners().iterator());
    }

    // Leaves an object.
    @Override
    public void _access$001() {
        expect(JsonTokenType.END_OBJECT);
        popStack();
        popStack();
        int i = this.stackSize;
        if (i > 0) {
            int[] iArr = this.pathIndices;
            int i2 = i - 1;
            iArr[i2] = iArr[i2] + 1;
        }
    }

    // Whether the current array or object has more elements.
    @Override
    public boolean addOnConfigurationChangedListener() {
        JsonTokenType peek = addOnNewIntentListener();
        return (peek == JsonTokenType.END_OBJECT || peek == JsonTokenType.END_ARRAY) ? false : true;
    }

    // Returns the type of the next token without consuming it.
    @Override
    public JsonTokenType addOnNewIntentListener() {
        int i = this.stackSize;
        if (i == 0) {
            return JsonTokenType.END_DOCUMENT;
        }
        Object peekStack = peekStack();
        if (peekStack instanceof Iterator) {
            // Iterators are pushed only by the two begin methods, directly above their container,
            // so the slot below decides between object and array endings.
            boolean inObject = this.stack[this.stackSize - 2] instanceof getOtherRevValType;
            Iterator iterator = (Iterator) peekStack;
            if (iterator.hasNext()) {
                if (inObject) {
                    // Nothing is pushed for objects; the entry stays in the iterator until
                    // ensureViewModelStore or promoteNameToValue takes it.
                    return JsonTokenType.NAME;
                }
                // For arrays, the peek itself pushes the next element and recurses to classify it.
                // For example, [array, iterator] over a string becomes [array, iterator, string],
                // and STRING is returned. Repeated peeks then give the same answer.
                push(iterator.next());
                return addOnNewIntentListener();
            } else if (inObject) {
                return JsonTokenType.END_OBJECT;
            } else {
                return JsonTokenType.END_ARRAY;
            }
        } else {
            if (peekStack instanceof getOtherRevValType) {
                return JsonTokenType.BEGIN_OBJECT;
            }
            if (peekStack instanceof OtherHashAlgAndValue) {
                return JsonTokenType.BEGIN_ARRAY;
            }
            if (peekStack instanceof getOtherRevRefs) {
                getOtherRevRefs primitive = (getOtherRevRefs) peekStack;
                // Primitives are tested as string, then boolean, then number; a primitive that
                // matches none of these fails with AssertionError.
                if (primitive.getLifecycle()) {
                    return JsonTokenType.STRING;
                }
                if (primitive.initViewTreeOwners()) {
                    return JsonTokenType.BOOLEAN;
                }
                if (primitive.addOnNewIntentListener()) {
                    return JsonTokenType.NUMBER;
                }
                throw new AssertionError();
            } else if (peekStack instanceof getOtherRevVals) {
                return JsonTokenType.NULL;
            } else {
                if (peekStack == CLOSED) {
                    throw new IllegalStateException("JsonReader is closed");
                }
                throw new AssertionError();
            }
        }
    }

    private Object peekStack() {
        return this.stack[this.stackSize - 1];
    }

    private Object popStack() {
        Object[] objArr = this.stack;
        int i = this.stackSize - 1;
        this.stackSize = i;
        Object obj = objArr[i];
        objArr[i] = null;
        return obj;
    }

    private void expect(JsonTokenType expected) {
        if (addOnNewIntentListener() != expected) {
            // The second peek for the message returns the same type as the first, since the first
            // already pushed any pending array element.
            throw new IllegalStateException("Expected " + expected + " but was " + addOnNewIntentListener() + pathSuffix());
        }
    }

    // Reads the next property name.
    @Override
    public String ensureViewModelStore() {
        expect(JsonTokenType.NAME);
        Map.Entry entry = (Map.Entry) ((Iterator) peekStack()).next();
        String str = (String) entry.getKey();
        // The name is recorded at the iterator's depth before the value is pushed above it, so the
        // path shows .name while the value is being read.
        this.pathNames[this.stackSize - 1] = str;
        push(entry.getValue());
        return str;
    }

    // Reads a string or number as a string.
    @Override
    public String addOnTrimMemoryListener() {
        JsonTokenType peek = addOnNewIntentListener();
        if (peek == JsonTokenType.STRING || peek == JsonTokenType.NUMBER) {
            String value = ((getOtherRevRefs) popStack()).addContentView();
            int i = this.stackSize;
            if (i > 0) {
                int[] iArr = this.pathIndices;
                int i2 = i - 1;
                iArr[i2] = iArr[i2] + 1;
            }
            return value;
        }
        throw new IllegalStateException("Expected " + JsonTokenType.STRING + " but was " + peek + pathSuffix());
    }

    // Reads a boolean.
    @Override
    public boolean addContentView() {
        expect(JsonTokenType.BOOLEAN);
        boolean value = ((getOtherRevRefs) popStack())._access$001();
        int i = this.stackSize;
        if (i > 0) {
            int[] iArr = this.pathIndices;
            int i2 = i - 1;
            iArr[i2] = iArr[i2] + 1;
        }
        return value;
    }

    // Consumes a null.
    @Override
    public void addOnPictureInPictureModeChangedListener() {
        expect(JsonTokenType.NULL);
        popStack();
        int i = this.stackSize;
        if (i > 0) {
            int[] iArr = this.pathIndices;
            int i2 = i - 1;
            iArr[i2] = iArr[i2] + 1;
        }
    }

    // Reads a number or numeric string as a double.
    @Override
    public double addMenuProvider() {
        JsonTokenType peek = addOnNewIntentListener();
        if (peek == JsonTokenType.NUMBER || peek == JsonTokenType.STRING) {
            // The value is only peeked, so a rejected NaN or infinity stays on the stack; it is
            // popped once the check passes. The check is skipped when the superclass's
            // getLifecycle() returns true.
            double value = ((getOtherRevRefs) peekStack()).read();
            if (!getLifecycle() && (Double.isNaN(value) || Double.isInfinite(value))) {
                throw new NumberFormatException("JSON forbids NaN and infinities: " + value);
            }
            popStack();
            int i = this.stackSize;
            if (i > 0) {
                int[] iArr = this.pathIndices;
                int i2 = i - 1;
                iArr[i2] = iArr[i2] + 1;
            }
            return value;
        }
        throw new IllegalStateException("Expected " + JsonTokenType.NUMBER + " but was " + peek + pathSuffix());
    }

    // Reads a number or numeric string as a long.
    @Override
    public long addOnMultiWindowModeChangedListener() {
        JsonTokenType peek = addOnNewIntentListener();
        if (peek == JsonTokenType.NUMBER || peek == JsonTokenType.STRING) {
            // The conversion is left to the primitive, and the node is popped only after that call
            // returns, so a failing conversion leaves it in place.
            long value = ((getOtherRevRefs) peekStack()).IconCompatParcelizer();
            popStack();
            int i = this.stackSize;
            if (i > 0) {
                int[] iArr = this.pathIndices;
                int i2 = i - 1;
                iArr[i2] = iArr[i2] + 1;
            }
            return value;
        }
        throw new IllegalStateException("Expected " + JsonTokenType.NUMBER + " but was " + peek + pathSuffix());
    }

    // Reads a number or numeric string as an int.
    @Override
    public int addOnContextAvailableListener() {
        JsonTokenType peek = addOnNewIntentListener();
        if (peek == JsonTokenType.NUMBER || peek == JsonTokenType.STRING) {
            int value = ((getOtherRevRefs) peekStack()).write();
            popStack();
            int i = this.stackSize;
            if (i > 0) {
                int[] iArr = this.pathIndices;
                int i2 = i - 1;
                iArr[i2] = iArr[i2] + 1;
            }
            return value;
        }
        throw new IllegalStateException("Expected " + JsonTokenType.NUMBER + " but was " + peek + pathSuffix());
    }

    public getHashValue readElement() {
        JsonTokenType peek = addOnNewIntentListener();
        if (peek == JsonTokenType.NAME || peek == JsonTokenType.END_ARRAY || peek == JsonTokenType.END_OBJECT || peek == JsonTokenType.END_DOCUMENT) {
            throw new IllegalStateException("Unexpected " + peek + " when reading a JsonElement.");
        }
        getHashValue element = (getHashValue) peekStack();
        // The element is captured before the skip. A container on top is popped before its
        // children are ever pushed, so its whole subtree is consumed at once.
        getDefaultViewModelCreationExtras();
        return element;
    }

    @Override
    public void close() {
        this.stack = new Object[]{CLOSED};
        this.stackSize = 1;
    }

    // Skips the next value, or the next name together with its value.
    @Override
    public void getDefaultViewModelCreationExtras() {
        if (addOnNewIntentListener() == JsonTokenType.NAME) {
            // Only the name is consumed here. ensureViewModelStore pushes the value, which stays
            // on top to be read next, and the name recorded at stackSize minus two becomes the
            // text null.
            ensureViewModelStore();
            this.pathNames[this.stackSize - 2] = "null";
        } else {
            // Otherwise the top value is popped; a container goes together with its contents,
            // since its iterator has not been pushed yet.
            popStack();
            int i = this.stackSize;
            if (i > 0) {
                this.pathNames[i - 1] = "null";
            }
        }
        int i2 = this.stackSize;
        if (i2 > 0) {
            int[] iArr = this.pathIndices;
            int i3 = i2 - 1;
            iArr[i3] = iArr[i3] + 1;
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + pathSuffix();
    }

    /**
     * Pushes the entry's value and then its key as a string primitive, so the key is read next as
     * a STRING and the value after it. No name is stored in pathNames.
     */
    public void promoteNameToValue() {
        expect(JsonTokenType.NAME);
        Map.Entry entry = (Map.Entry) ((Iterator) peekStack()).next();
        push(entry.getValue());
        push(new getOtherRevRefs((String) entry.getKey()));
    }

    private void push(Object obj) {
        Object[] objArr = this.stack;
        int length = objArr.length;
        int i = this.stackSize;
        // When the stack is full, all three arrays grow together to twice their length, for
        // example from 32 to 64, which keeps their depths aligned.
        if (i == length) {
            int i2 = length * 2;
            this.stack = Arrays.copyOf(objArr, i2);
            this.pathIndices = Arrays.copyOf(this.pathIndices, i2);
            this.pathNames = (String[]) Arrays.copyOf(this.pathNames, i2);
        }
        Object[] objArr2 = this.stack;
        int i3 = this.stackSize;
        this.stackSize = i3 + 1;
        objArr2[i3] = obj;
    }

    // Builds the current path, e.g. $.name[0].
    @Override
    public String read() {
        StringBuilder sb = new StringBuilder();
        sb.append('$');
        int i = 0;
        while (true) {
            int i2 = this.stackSize;
            // Each container followed by its iterator adds one segment, [index] for arrays and
            // .name for objects. For example, [object, iterator at name a, array, iterator at
            // index 2] gives $.a[2]. A container without an iterator above it adds nothing, and an
            // unnamed member gives a bare dot.
            if (i < i2) {
                Object[] objArr = this.stack;
                if (objArr[i] instanceof OtherHashAlgAndValue) {
                    i++;
                    if (i < i2 && (objArr[i] instanceof Iterator)) {
                        sb.append('[');
                        sb.append(this.pathIndices[i]);
                        sb.append(']');
                    }
                } else if ((objArr[i] instanceof getOtherRevValType) && (i = i + 1) < i2 && (objArr[i] instanceof Iterator)) {
                    sb.append('.');
                    if (this.pathNames[i] != null) {
                        sb.append(this.pathNames[i]);
                    }
                }
                i++;
            } else {
                return sb.toString();
            }
        }
    }

    private String pathSuffix() {
        return " at path " + read();
    }

    protected JsonElementReader() {
        super(UNREADABLE);
        this.stack = new Object[32];
        this.pathIndices = new int[32];
        this.pathNames = new String[32];
    }
}
