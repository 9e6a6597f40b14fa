/* Stand-in for the backend library it.saga.*: a permission that an access control list (ACL) grants. */
package it.saga.pubblici.utentiruoli;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Embeddable;
import javax.persistence.Embedded;
import javax.persistence.Entity;

import org.hibernate.annotations.Formula;

@Entity
public class UtrDACACLPermit extends CdtDACPkBaseClass<UtrDACACLPermit> {

    private Long idACL;
    @Embedded
    private Permesso permesso = new Permesso();

    /** The permission by its name and the application it belongs to. */
    @Embeddable
    public static class Permesso {

        private String nome;
        private String appPrefix;
        /** The pkid of the permission, which the stand-in keeps only as its grants (UtrDACPermessi): the first grant's of the same application and name. */
        @Formula("(select min(p.PKID) from UTR_PERMESSI p where p.APP_PREFIX = \"appPrefix\" and p.NOME = \"nome\")")
        private Long pkid;

        public String getNome() {
            return nome;
        }

        public void setNome(String nome) {
            this.nome = nome;
        }

        public String getAppPrefix() {
            return appPrefix;
        }

        public void setAppPrefix(String appPrefix) {
            this.appPrefix = appPrefix;
        }
    }

    public Long getIdACL() {
        return idACL;
    }

    public void setIdACL(Long idACL) {
        this.idACL = idACL;
    }

    public Permesso getPermesso() {
        return permesso;
    }

    public void setPermesso(Permesso permesso) {
        this.permesso = permesso;
    }
}
