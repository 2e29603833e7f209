/*
 * Wraps the cues decoded from one sample and returns that same list for every time passed to g. a
 * returns -1, b returns 0 for any index and h returns 1.
 */
package subtitle.pgs;

import T4.e_2;

import java.util.List;

final class PgsSubtitle implements e_2 {

    private final List cues;

    public PgsSubtitle(List cues) {
        this.cues = cues;
    }

    @Override
    public int a(long timeUs) {
        return -1;
    }

    @Override
    public long b(int index) {
        return 0;
    }

    @Override
    public List g(long timeUs) {
        return cues;
    }

    @Override
    public int h() {
        return 1;
    }

}
