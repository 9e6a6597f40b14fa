/* Stand-in for the backend library it.saga.*: the business object of the services of civil status. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations of the base class, as the services of civil status use them. */
public class StcBLGService extends CdtBLGPkBaseClass {

    /**
     * The acts of the register, year and municipality: the one being drafted (open, the last saved) and the last one
     * drafted (closed, the highest number).
     */
    public it.saga.pubblici.statocivile.cbk.StcCbkRedazioneAttiHandler.AttiPerEdizione getAttiPerEdizione(
            it.saga.library.authentication.AutCFGUserSession session, it.saga.pubblici.statocivile.cbk.StcCbkRedazioneAtti_tipoAtto tipoAtto)
            throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        String hql = "select t from StcDACAttiTestata t where t.codMnemoRegistro = ? and t.anno = ? and t.stComune.pkid = ? and t.flgStato = ?";
        Object[] aperti = { tipoAtto.getCodMnemoRegistro(), tipoAtto.getAnno(), tipoAtto.getStComune().getPkid(), Boolean.TRUE };
        Object[] chiusi = { tipoAtto.getCodMnemoRegistro(), tipoAtto.getAnno(), tipoAtto.getStComune().getPkid(), Boolean.FALSE };
        StcDACAttiTestata inEdizione = readCollection(session, hql + " order by t.pkid desc", aperti).getFirstDAC();
        StcDACAttiTestata ultimo = readCollection(session, hql + " order by t.numero desc, t.pkid desc", chiusi).getFirstDAC();
        return new it.saga.pubblici.statocivile.cbk.StcCbkRedazioneAttiHandler.AttiPerEdizione(inEdizione, ultimo);
    }
    /** The registers of the search form by their number: 0 births, 1 citizenship, 2 publications, 3 and 5 marriages, 4 deaths, 6 civil unions. */
    private static final String[] REGISTRI_RICERCA = { "NAS", "CIT", "PUB", "MAT", "MOR", "MAT", "UCI" };

    /** A person of the act (not of a formula) by its code, with its birth place: alias, its registry person au + alias, its municipality c + alias... */
    private static String persona(String alias, String cod, boolean conLuogo) {
        String join = " left join StcDACAttiPersone " + alias + " on " + alias + ".atto = t and " + alias + ".cod = '" + cod + "' and "
                + alias + ".attiFormula is null left join " + alias + ".anagrafeUnica au" + alias;
        return conLuogo ? join + " left join " + alias + ".stComuneNas c" + alias + " left join c" + alias + ".provincia pr" + alias
                + " left join c" + alias + ".stato st" + alias : join;
    }

    private static void nome(it.saga.library.commonDataTypes.CdtDACQuery query, String alias, String campo, String valore) {
        if (valore != null && !valore.trim().isEmpty()) {
            query.addAndClauseInWhere("upper(coalesce(au" + alias + "." + campo + ", " + alias + "." + campo + ")) like ?", valore.trim().toUpperCase() + "%");
        }
    }

    private static void uguale(it.saga.library.commonDataTypes.CdtDACQuery query, String campo, Object valore) {
        if (valore != null && !"".equals(valore)) {
            query.addAndClauseInWhere(campo + " = ?", valore);
        }
    }

    /**
     * The search of the acts of a register: each row holds what the search's list shows, by register (0/1: the subject,
     * its birth municipality; 2: the two parties, the publication, its municipality, province and state; 3/5: the groom,
     * his birth place, the bride, the event, its place, the act; 4: the deceased, the birth place, the event, its place,
     * the act; 6: the first party, its birth place, the second party), filtered by the act's data (year, number, part,
     * series, sub-series, volume, tome, office, registration dates, description, open or closed, to be reclaimed, the
     * municipalities of the act) and by the persons' data, sorted by the field asked.
     */
    public it.saga.library.commonDataTypes.CdtDACQuery getSearchDataSource(it.saga.library.authentication.AutCFGUserSession session,
            it.saga.pubblici.statocivile.datasource.StcSearchParams p) throws it.saga.library.messages.SagaException {
        int reg = p.getReg() == null ? 0 : p.getReg();
        if (reg < 0 || reg >= REGISTRI_RICERCA.length) {
            throw new it.saga.library.messages.SagaException(new Exception("Registro di ricerca non gestito: " + reg));
        }
        it.saga.library.commonDataTypes.CdtDACQuery q = new it.saga.library.commonDataTypes.CdtDACQuery();
        q.where("t.codMnemoRegistro = ?").addParam(REGISTRI_RICERCA[reg]);
        String evento = " left join StcDACAttiEvento e on e.atto = t left join e.stComuneEve ce left join ce.provincia pre left join ce.stato ste";
        String principale;
        String from = "StcDACAttiTestata t";
        if (reg == 0 || reg == 1) {
            principale = "s";
            q.select("s, cs");
            from += persona("s", "SOGGETTO", true);
        } else if (reg == 2) {
            principale = "n1";
            q.select("n1, n2, ep, cep, prep, step");
            from += persona("n1", "NUBENDO", false) + persona("n2", "NUBENDA", false)
                    + " left join StcDACEstremiPubblicazioni ep on ep.atto = t left join ep.stComune cep left join cep.provincia prep left join cep.stato step";
            uguale(q, "cep.staticId", p.getComunePrimaPubb() == null ? null : p.getComunePrimaPubb().intValue());
        } else if (reg == 4) {
            principale = "s";
            q.select("s, cs, prs, sts, e, ce, pre, ste, t");
            from += persona("s", "SOGGETTO", true) + evento;
            uguale(q, "e.dataEve", p.getDataMor());
            uguale(q, "ce.staticId", p.getComuneMor() == null ? null : p.getComuneMor().intValue());
        } else if (reg == 6) {
            principale = "p1";
            q.select("p1, cp1, prp1, stp1, p2");
            from += persona("p1", "PARTE_1", true) + persona("p2", "PARTE_2", false);
            String[][] parte = { { "cognome", p.getCognomeParte() }, { "nome", p.getNomeParte() } };
            for (String[] c : parte) {
                if (c[1] != null && !c[1].trim().isEmpty()) {
                    q.addAndClauseInWhere("(upper(coalesce(aup1." + c[0] + ", p1." + c[0] + ")) like ? or upper(coalesce(aup2." + c[0] + ", p2." + c[0] + ")) like ?)",
                            new Object[] { c[1].trim().toUpperCase() + "%", c[1].trim().toUpperCase() + "%" });
                }
            }
        } else {
            principale = "s1";
            q.select("s1, cs1, prs1, sts1, s2, e, ce, pre, ste, t");
            from += persona("s1", "SPOSO", true) + persona("s2", "SPOSA", false) + evento;
            nome(q, "s1", "cognome", p.getCognomeSposo());
            nome(q, "s1", "nome", p.getNomeSposo());
            nome(q, "s2", "cognome", p.getCognomeSposa());
            nome(q, "s2", "nome", p.getNomeSposa());
            uguale(q, "ce.staticId", p.getComuneMat() == null ? null : p.getComuneMat().intValue());
        }
        if (reg == 2) {
            nome(q, "n1", "cognome", p.getCognomeSposo());
            nome(q, "n1", "nome", p.getNomeSposo());
            nome(q, "n2", "cognome", p.getCognomeSposa());
            nome(q, "n2", "nome", p.getNomeSposa());
        }
        q.from(from);
        q.addAndClauseInWhere("coalesce(t.flgStato, false) = ?", p.isTemporanei());
        uguale(q, "t.anno", p.getAnno());
        uguale(q, "t.numero", p.getNumero());
        uguale(q, "t.parte", p.getParte());
        uguale(q, "t.serie", p.getSerie());
        uguale(q, "t.idSubSerie", p.getSubSerie());
        uguale(q, "t.volume", p.getVolume());
        uguale(q, "t.tomo", p.getTomo());
        uguale(q, "t.ufficio", p.getUfficio());
        uguale(q, "coalesce(t.flgDaBonificare, false)", p.getDaBonificare());
        if (p.getDallaData() != null) {
            q.addAndClauseInWhere("t.dataReg >= ?", p.getDallaData());
        }
        if (p.getAllaData() != null) {
            q.addAndClauseInWhere("t.dataReg <= ?", p.getAllaData());
        }
        if (p.getDes() != null && !p.getDes().trim().isEmpty()) {
            q.addAndClauseInWhere("upper(t.descrizione) like ?", "%" + p.getDes().trim().toUpperCase() + "%");
        }
        if (p.getStaticIdComuniAtto() != null && !p.getStaticIdComuniAtto().isEmpty()) {
            q.addAndClauseInWhere("t.stComune.staticId in (:comuni)".replace(":comuni", String.join(", ", java.util.Collections.nCopies(p.getStaticIdComuniAtto().size(), "?"))),
                    p.getStaticIdComuniAtto().toArray());
        }
        nome(q, principale, "cognome", p.getCognome());
        nome(q, principale, "nome", p.getNome());
        uguale(q, principale + ".sesso", p.getSesso());
        uguale(q, principale + ".dataNas", p.getDataNas());
        uguale(q, "au" + principale + ".pkid", p.getIdAn1Soggetto());
        if (reg != 2) {
            uguale(q, "c" + principale + ".staticId", p.getComuneNas() == null ? null : p.getComuneNas().intValue());
        }
        String[][] genitori = { { "PADRE", p.getCognomePadre(), p.getNomePadre() }, { "MADRE", p.getCognomeMadre(), p.getNomeMadre() } };
        for (String[] g : genitori) {
            for (int i = 1; i <= 2; i++) {
                if (p.isGenitoriSearch() && g[i] != null && !g[i].trim().isEmpty()) {
                    String campo = i == 1 ? "cognome" : "nome";
                    q.addAndClauseInWhere("exists (select g from StcDACAttiPersone g left join g.anagrafeUnica ag where g.atto = t and g.cod = '" + g[0]
                            + "' and upper(coalesce(ag." + campo + ", g." + campo + ")) like ?)", g[i].trim().toUpperCase() + "%");
                }
            }
        }
        java.util.Map<String, String> ordini = new java.util.HashMap<>();
        for (String campo : new String[] { "anno", "numero", "parte", "serie", "volume", "tomo", "ufficio", "dataReg", "descrizione" }) {
            ordini.put(campo, "t." + campo);
        }
        ordini.put("cognome", "au" + principale + ".cognome");
        ordini.put("nome", "au" + principale + ".nome");
        ordini.put("data", principale + ".dataNas");
        String ordine = ordini.get(p.getSortField());
        String verso = "desc".equalsIgnoreCase(p.getSortDir()) ? " desc" : " asc";
        q.orderBy(ordine == null ? "t.anno, t.numero, t.pkid" : ordine + verso + ", t.pkid");
        return q;
    }

    /** The municipalities of the installation's history (its present one and those merged into it, sharing its hcod), as combo elements. */
    public it.saga.library.controls.CtlComboBoxElement[] getListaComuniVecchi(it.saga.library.authentication.AutCFGUserSession session)
            throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        it.saga.library.territorio.TerDACComuni installazione = StcUtils.getComuneInstallazione(session);
        if (installazione == null) {
            return new it.saga.library.controls.CtlComboBoxElement[0];
        }
        java.util.List<it.saga.library.territorio.TerDACComuni> comuni = installazione.getHcod() == null ? java.util.Collections.singletonList(installazione)
                : this.<it.saga.library.territorio.TerDACComuni>readCollection(session, "select c from TerDACComuni c where c.hcod = ? order by c.des", installazione.getHcod()).getList();
        it.saga.library.controls.CtlComboBoxElement[] elementi = new it.saga.library.controls.CtlComboBoxElement[comuni.size()];
        for (int i = 0; i < elementi.length; i++) {
            elementi[i] = new it.saga.library.controls.CtlComboBoxObject(comuni.get(i), comuni.get(i).getComboDescription());
        }
        return elementi;
    }

    /** The formulary's annotation (not ceased) of that logic code, or null. */
    public StcDACFormule loadAnnotazioneByCodLogica(it.saga.library.authentication.AutCFGUserSession session, String codLogica)
            throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        return (StcDACFormule) readCollection(session,
                "select f from StcDACFormule f where f.codLogica = ? and (f.flgCessato is null or f.flgCessato = false) order by f.pkid", codLogica).getFirstDAC();
    }
}
