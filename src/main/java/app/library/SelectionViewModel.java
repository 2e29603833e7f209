package app.library;

import B8.n_2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.z_2;

/**
 * Holds four independent string selections. Getters hand out each holder typed only as LiveData,
 * so values change only through the matching setter.
 */
public final class SelectionViewModel extends ViewModel {

    private final z_2 fourthSelection = new z_2();
    private final z_2 secondSelection = new z_2();
    private final z_2 firstSelection = new z_2();
    private final z_2 thirdSelection = new z_2();

    public final LiveData getFirstSelection() {
        return firstSelection;
    }

    public final LiveData getSecondSelection() {
        return secondSelection;
    }

    public final LiveData getThirdSelection() {
        return thirdSelection;
    }

    public final LiveData getFourthSelection() {
        return fourthSelection;
    }

    /**
     * Set the selected item.
     * */
    public final void setFirstSelection(String item) {
        n_2.f(item, "item");
        firstSelection.o(item);
    }

    /**
     * Same pattern as the first selection; the four holders never affect each other.
     */
    public final void setSecondSelection(String item) {
        n_2.f(item, "item");
        secondSelection.o(item);
    }

    public final void setThirdSelection(String item) {
        n_2.f(item, "item");
        thirdSelection.o(item);
    }

    public final void setFourthSelection(String item) {
        n_2.f(item, "item");
        fourthSelection.o(item);
    }
}
