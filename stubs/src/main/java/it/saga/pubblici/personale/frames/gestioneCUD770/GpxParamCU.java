/* Stand-in for the backend library it.saga.*: the parameters of an export of an entity's 770 return (its CU 770 and its record B). */
package it.saga.pubblici.personale.frames.gestioneCUD770;

import it.saga.pubblici.personale.dac.GpxDAC770recb;
import it.saga.pubblici.personale.dac.GpxDACCu770;

public class GpxParamCU {

    private GpxDACCu770 dacCu770;
    private GpxDAC770recb dacRecB770;

    public GpxDACCu770 getDacCu770() {
        return dacCu770;
    }

    public void setDacCu770(GpxDACCu770 dacCu770) {
        this.dacCu770 = dacCu770;
    }

    public GpxDAC770recb getDacRecB770() {
        return dacRecB770;
    }

    public void setDacRecB770(GpxDAC770recb dacRecB770) {
        this.dacRecB770 = dacRecB770;
    }
}
