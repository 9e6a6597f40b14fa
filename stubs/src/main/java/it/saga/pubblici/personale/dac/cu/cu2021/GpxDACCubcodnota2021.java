/* Stand-in for the backend library it.saga.*: a coded note of the part B of a 2021 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2021;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCubcodnota2021 extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2021 cub;
    private String cod053;
    private String cod052;
    private String cod051;
    private String cod050;
    private String cod049;
    private String cod048;
    private String cod047;
    private String cod046;
    private String cod045;
    private String cod044;

    public GpxDACCub2021 getCub() {
        return cub;
    }

    public void setCub(GpxDACCub2021 cub) {
        this.cub = cub;
    }

    public String getCod053() {
        return cod053;
    }

    public void setCod053(String cod053) {
        this.cod053 = cod053;
    }

    public String getCod052() {
        return cod052;
    }

    public void setCod052(String cod052) {
        this.cod052 = cod052;
    }

    public String getCod051() {
        return cod051;
    }

    public void setCod051(String cod051) {
        this.cod051 = cod051;
    }

    public String getCod050() {
        return cod050;
    }

    public void setCod050(String cod050) {
        this.cod050 = cod050;
    }

    public String getCod049() {
        return cod049;
    }

    public void setCod049(String cod049) {
        this.cod049 = cod049;
    }

    public String getCod048() {
        return cod048;
    }

    public void setCod048(String cod048) {
        this.cod048 = cod048;
    }

    public String getCod047() {
        return cod047;
    }

    public void setCod047(String cod047) {
        this.cod047 = cod047;
    }

    public String getCod046() {
        return cod046;
    }

    public void setCod046(String cod046) {
        this.cod046 = cod046;
    }

    public String getCod045() {
        return cod045;
    }

    public void setCod045(String cod045) {
        this.cod045 = cod045;
    }

    public String getCod044() {
        return cod044;
    }

    public void setCod044(String cod044) {
        this.cod044 = cod044;
    }
}
