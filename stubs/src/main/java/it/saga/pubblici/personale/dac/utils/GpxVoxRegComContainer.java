/* Stand-in for the backend library it.saga.*: the rules of the communications of one pay item (kind V) or group of items (kind G), by group of permission, as a save replaces them whole. */
package it.saga.pubblici.personale.dac.utils;

import it.saga.pubblici.personale.dac.GpxDACValgrvox;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxRegCom;

import java.util.ArrayList;
import java.util.List;

public class GpxVoxRegComContainer {

    private final String codTpvoce;
    private GpxDACVoce voce;
    private GpxDACValgrvox valgrvox;
    private final List<Group> groups = new ArrayList<>();

    public GpxVoxRegComContainer(String codTpvoce) {
        this.codTpvoce = codTpvoce;
    }

    /** The rules of one permission. */
    public static class Group {

        private final String codPermesso;
        private final List<GpxDACVoxRegCom> regs = new ArrayList<>();

        public Group(String codPermesso) {
            this.codPermesso = codPermesso;
        }

        public String getCodPermesso() {
            return codPermesso;
        }

        public List<GpxDACVoxRegCom> getRegs() {
            return regs;
        }

        public void addRegCom(GpxDACVoxRegCom reg) {
            regs.add(reg);
        }
    }

    public String getCodTpvoce() {
        return codTpvoce;
    }

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    public GpxDACValgrvox getValgrvox() {
        return valgrvox;
    }

    public void setValgrvox(GpxDACValgrvox valgrvox) {
        this.valgrvox = valgrvox;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public void addGroup(Group group) {
        groups.add(group);
    }
}
