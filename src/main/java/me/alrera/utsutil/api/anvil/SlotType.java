/*
 * Gives each anvil slot its fixed numeric index, read through getId.
 */
package me.alrera.utsutil.api.anvil;

public enum SlotType {

    INPUT_LEFT(0),
    INPUT_RIGHT(1),
    OUTPUT(2);

    int id;

    SlotType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

}
