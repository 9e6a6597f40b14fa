/* Stand-in for the backend library it.saga.*: where a record's linked documents are kept (the repository library, by name or as a record). */
package it.saga.library.documentiCollegati;

import it.saga.library.repository.RepDACLibrary;

public class DocCollegatiInfo {

    private String repositoryLibrary;
    private RepDACLibrary repLibrary;

    public String getRepositoryLibrary() {
        return repositoryLibrary;
    }

    public void setRepositoryLibrary(String repositoryLibrary) {
        this.repositoryLibrary = repositoryLibrary;
    }

    public RepDACLibrary getRepLibrary() {
        return repLibrary;
    }

    public void setRepLibrary(RepDACLibrary repLibrary) {
        this.repLibrary = repLibrary;
    }
}
