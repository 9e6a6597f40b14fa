/* Stand-in for the backend library it.saga.*: a set of permissions named by application and name, and the grants of them that are stored. */
package it.saga.pubblici.utentiruoli;

import it.saga.library.commonDataTypes.CdtDatabase;

import java.util.ArrayList;
import java.util.List;

public class UtrACLPermissionSet {

    private final List<String[]> permessi = new ArrayList<>();

    public void addGenericPermission(String appPrefix, String nome) {
        permessi.add(new String[] { appPrefix, nome });
    }

    /** The stored grants of the permissions of the set, in the order they were added and stored. */
    public UtrDACPermessi[] getGlobalPermissions() {
        List<UtrDACPermessi> out = new ArrayList<>();
        for (String[] permesso : permessi) {
            out.addAll(CdtDatabase.inTransaction(s -> s.createQuery("from UtrDACPermessi p where p.appPrefix = ?1 and p.permesso = ?2 order by p.pkid",
                    UtrDACPermessi.class).setParameter(1, permesso[0]).setParameter(2, permesso[1]).list()));
        }
        return out.toArray(new UtrDACPermessi[0]);
    }
}
