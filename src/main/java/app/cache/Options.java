/*
 * Stores option values keyed by Option and acts as a cache Key. updateDigest feeds every stored
 * entry, in the map's index order, to its Option's update method. get falls back to the option's
 * default when no entry exists, and equals and hashCode come straight from the map.
 */
package app.cache;

import java.security.MessageDigest;

public final class Options implements Key {
    private final androidx.collection.a_2 values = new E1.b_2();

    private static void updateEntry(Option option, Object obj, MessageDigest messageDigest) {
        option.update(obj, messageDigest);
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        for (int index = 0; index < this.values.size(); index++) {
            updateEntry((Option) this.values.i(index), this.values.n(index), messageDigest);
        }
    }

    public <T> T get(Option<T> option) {
        return this.values.containsKey(option) ? (T) this.values.get(option) : (T) option.getDefaultValue();
    }

    public void putAll(Options options) {
        this.values.j(options.values);
    }

    /**
     * Returns this so calls can be chained.
     */
    public <T> Options put(Option<T> option, T value) {
        this.values.put(option, value);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + this.values + '}';
    }
}
