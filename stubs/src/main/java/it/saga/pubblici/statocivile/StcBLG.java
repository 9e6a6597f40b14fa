/* Stand-in for the backend library it.saga.*: the business object of civil status. */
package it.saga.pubblici.statocivile;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACIdentita;

import java.rmi.RemoteException;
import java.util.List;

/** The generic operations of the base class over the civil status entities, and its own readings. */
public class StcBLG extends CdtBLGPkBaseClass {

    /** The parts of an act that go with it when it is deleted: those that name the act's formulas first. */
    private static final String[] PARTI_ATTO = { "StcDACAttiPersone", "StcDACAttiStringhe", "StcDACAttiNumeri", "StcDACAttiSentenze",
            "StcDACAttiTribunali", "StcDACAttiAggregati", "StcDACAttiFormule", "StcDACAttiAccessi", "StcDACAttiAtti", "StcDACAttiCittadinanza",
            "StcDACAttiComuni", "StcDACAttiConsolati", "StcDACAttiDate", "StcDACAttiEvento", "StcDACAttiMatrimonio", "StcDACAttiMorte",
            "StcDACAttiNascita", "StcDACAttiRichieste", "StcDACAttiUnioneCivile", "StcDACEstremiPubblicazioni", "StcDACVerbaliPubblicazione",
            "StcDACAttiAperti", "StcDACLog" };

    /** Deletes the entity; an act's header is deleted with the parts, persons, texts and log of the act. */
    @Override
    public <T extends it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>> T delete(AutCFGUserSession session, T dac)
            throws SagaException, RemoteException {
        if (dac instanceof StcDACAttiTestata && dac.getPkid() != null) {
            for (String parte : PARTI_ATTO) {
                executeHQL(session, "delete from " + parte + " p where p.atto.pkid = ?", new Object[] { dac.getPkid() });
            }
        }
        return super.delete(session, dac);
    }

    /**
     * The offices of civil status: only those not ceased when soloAttivi, in the order of their
     * code when ordinati.
     */
    public List<StcDACUffici> getDacUffici(AutCFGUserSession session, Boolean soloAttivi, Boolean ordinati)
            throws SagaException, RemoteException {
        String hql = "select u from StcDACUffici u"
                + (Boolean.TRUE.equals(soloAttivi) ? " where (u.flgCessato is null or u.flgCessato = false)" : "")
                + (Boolean.TRUE.equals(ordinati) ? " order by u.codice" : "");
        return this.<StcDACUffici>readCollection(session, hql).getList();
    }

    /** The delegations of the user, those not ceased, with their person. */
    public List<StcDACDeleghe> getDelegheUtente(AutCFGUserSession session, Long pkidUtente)
            throws SagaException, RemoteException {
        return this.<StcDACDeleghe>readCollection(session,
                "select d from StcDACDeleghe d left join fetch d.anagrafica left join fetch d.utente"
                        + " where d.utente.pkid = ? and (d.flgCessato is null or d.flgCessato = false) order by d.pkid",
                pkidUtente).getList();
    }

    /** Deletes the open act and, when deleteTestata, the act's header with it. */
    public void deleteAttoAperto(AutCFGUserSession session, StcDACAttiAperti aperto, boolean deleteTestata)
            throws SagaException, RemoteException {
        StcDACAttiTestata testata = aperto.getAtto();
        delete(session, aperto);
        if (deleteTestata && testata != null) {
            delete(session, testata);
        }
    }

    /**
     * The cases of the tree in their order: only those not ceased when soloAttivi, the options
     * too when conOpzioni is not false, of the register's code when codMnemoRegistro is given.
     */
    public List<StcDACCasi> getCasi(AutCFGUserSession session, Boolean soloAttivi, Boolean soloOpzioni, String codMnemoRegistro)
            throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("select c from StcDACCasi c left join fetch c.tipoAtto t left join fetch t.registro r where 1 = 1");
        java.util.List<Object> params = new java.util.ArrayList<>();
        if (Boolean.TRUE.equals(soloAttivi)) {
            hql.append(" and (c.flgCessato is null or c.flgCessato = false)");
        }
        if (Boolean.TRUE.equals(soloOpzioni)) {
            hql.append(" and c.flgOpzione = true");
        }
        if (codMnemoRegistro != null) {
            hql.append(" and r.codMnemo = ?");
            params.add(codMnemoRegistro);
        }
        hql.append(" order by c.ordinamento, c.pkid");
        return this.<StcDACCasi>readCollection(session, hql.toString(), params.toArray()).getList();
    }

    /**
     * The data of the act that fill its variables of that kind (EVENTO: its event; PERSONA: its
     * own persons, not a formula's) named nome (any name when null), in the order they were saved.
     */
    public List<? extends it.saga.pubblici.statocivile.misc.StcAttoVariabile> getDatiCollegatiAtto(AutCFGUserSession session, Long idAtto,
            String tipo, String nome) throws SagaException, RemoteException {
        if ("EVENTO".equals(tipo)) {
            return this.<StcDACAttiEvento>readCollection(session, "select e from StcDACAttiEvento e where e.atto.pkid = ? order by e.pkid", idAtto).getList();
        }
        if ("PERSONA".equals(tipo)) {
            String hql = "select p from StcDACAttiPersone p where p.atto.pkid = ? and p.attiFormula is null";
            return nome == null ? this.<StcDACAttiPersone>readCollection(session, hql + " order by p.pkid", idAtto).getList()
                    : this.<StcDACAttiPersone>readCollection(session, hql + " and p.cod = ? order by p.pkid", idAtto, nome).getList();
        }
        String entita = ENTITA_PER_TIPO.get(tipo);
        if (entita == null) {
            throw new SagaException(new Exception("Tipo di variabile non gestito: " + tipo));
        }
        boolean conCodice = !"VERBALE_PUBBLICAZIONE".equals(tipo) && !"RICHIESTA".equals(tipo);
        String hql = "select d from " + entita + " d where d.atto.pkid = ?";
        return nome == null || !conCodice ? this.<it.saga.pubblici.statocivile.misc.StcAttoVariabile>readCollection(session, hql + " order by d.pkid", idAtto).getList()
                : this.<it.saga.pubblici.statocivile.misc.StcAttoVariabile>readCollection(session, hql + " and d.cod = ? order by d.pkid", idAtto, nome).getList();
    }

    /** The roles of the persons that an act is about, as the searches of acts read them: the subject of a birth, death or citizenship, the betrothed of a publication, the spouses, the parties of a civil union. */
    private static final List<String> SOGGETTI = java.util.Arrays.asList("SOGGETTO", "NUBENDO", "NUBENDA", "SPOSO", "SPOSA", "PARTE_1", "PARTE_2");
    /** The entities of the act's data of each kind of variable that the act keeps in rows of its own. */
    private static final java.util.Map<String, String> ENTITA_PER_TIPO = java.util.Map.of("STRINGA", "StcDACAttiStringhe",
            "VERBALE_PUBBLICAZIONE", "StcDACVerbaliPubblicazione", "RICHIESTA", "StcDACAttiRichieste", "SENTENZA", "StcDACAttiSentenze",
            "ATTO", "StcDACAttiAtti");

    /** The cases whose parent is the case, in their order. */
    public List<StcDACCasi> getCasiFigliCaso(AutCFGUserSession session, Long pkidCaso) throws SagaException, RemoteException {
        return this.<StcDACCasi>readCollection(session,
                "select c from StcDACCasi c left join fetch c.tipoAtto where c.padre.pkid = ? order by c.ordinamento, c.pkid", pkidCaso).getList();
    }

    /** The ancestors of the case, from its parent up to the root. */
    public List<StcDACCasi> getCasiAntenatiCaso(AutCFGUserSession session, Long pkidCaso) throws SagaException, RemoteException {
        List<StcDACCasi> antenati = new java.util.ArrayList<>();
        StcDACCasi caso = (StcDACCasi) readCollection(session, "select c from StcDACCasi c where c.pkid = ?", pkidCaso).getFirstDAC();
        while (caso != null && caso.getPadre() != null && antenati.size() < 1000) {
            caso = (StcDACCasi) readCollection(session, "select c from StcDACCasi c left join fetch c.tipoAtto where c.pkid = ?",
                    caso.getPadre().getPkid()).getFirstDAC();
            if (caso != null) {
                antenati.add(caso);
            }
        }
        return antenati;
    }

    /** The aggregates of the case, with their formulas, in their place (the form is not used: the stand-in's aggregates name no field). */
    public List<StcDACAggregati> getAggregatiCaso(AutCFGUserSession session, Long pkidCaso, Long idModulo) throws SagaException, RemoteException {
        return this.<StcDACAggregati>readCollection(session,
                "select a from StcDACAggregati a left join fetch a.formula where a.caso.pkid = ? order by a.seq, a.pkid", pkidCaso).getList();
    }

    /** The aggregates of the case's ancestors, from the root down. */
    public List<StcDACAggregati> getAggregatiAntenatiCaso(AutCFGUserSession session, Long pkidCaso, Long idModulo) throws SagaException, RemoteException {
        List<StcDACAggregati> aggregati = new java.util.ArrayList<>();
        if (pkidCaso == null) {
            return aggregati;
        }
        List<StcDACCasi> antenati = getCasiAntenatiCaso(session, pkidCaso);
        for (int i = antenati.size() - 1; i >= 0; i--) {
            aggregati.addAll(getAggregatiCaso(session, antenati.get(i).getPkid(), idModulo));
        }
        return aggregati;
    }

    /** The aggregates that the act holds, with their act formulas, in their place. */
    public List<StcDACAttiAggregati> getAttiAggregatiAtto(AutCFGUserSession session, Long pkidAtto) throws SagaException, RemoteException {
        return this.<StcDACAttiAggregati>readCollection(session,
                "select a from StcDACAttiAggregati a left join fetch a.attiFormula where a.atto.pkid = ? order by a.seq, a.pkid", pkidAtto).getList();
    }

    /** The form (not ceased) of the kind of act; null when it has none. */
    public StcDACModuli getModulo(AutCFGUserSession session, StcDACTipiAtto tipoAtto) throws SagaException, RemoteException {
        if (tipoAtto == null) {
            return null;
        }
        return (StcDACModuli) readCollection(session,
                "select m from StcDACModuli m where m.tipoAtto.pkid = ? and (m.flgCessato is null or m.flgCessato = false) order by m.pkid",
                tipoAtto.getPkid()).getFirstDAC();
    }

    /**
     * The datum of the act that fills its variable of that kind and name: the act's part (event, birth, death, marriage,
     * publications), or its own row with that code (person, date, act, number, judgement); null when it has none or is not kept by the act.
     */
    public Object getDatoVariabile(AutCFGUserSession session, Long idAtto, String tipo, String nome) throws SagaException, RemoteException {
        Object dac = StcUtils.getNewInstance(tipo);
        String entita = dac.getClass().getSimpleName();
        boolean conCodice = java.util.Arrays.stream(dac.getClass().getMethods()).anyMatch(m -> m.getName().equals("getCod"));
        if (java.util.Arrays.stream(dac.getClass().getMethods()).noneMatch(m -> m.getName().equals("getAtto"))) {
            return null;
        }
        String hql = "select d from " + entita + " d where d.atto.pkid = ?" + ("PERSONA".equals(tipo) ? " and d.attiFormula is null" : "");
        return conCodice ? readCollection(session, hql + " and d.cod = ? order by d.pkid", idAtto, nome).getFirstDAC()
                : readCollection(session, hql + " order by d.pkid", idAtto).getFirstDAC();
    }

    /**
     * Saves the act: its header (when new, or when salvareTestata), then the data of its shown and
     * hidden variables that belong to an act, each bound to the saved header and given the variable's
     * name as its code when it has none (the tables' rows that a
     * variable names, such as a hospital, are only referred to; a person not marked is the act's subject by its role),
     * then the aggregates as the act's
     * own (a case's aggregate becomes the act's copy of it). The carrier goes back with the saved
     * data in its variables and the act's aggregates as saved.
     */
    public it.saga.pubblici.statocivile.misc.StcSaveAttoCarrier saveAtto(AutCFGUserSession session,
            it.saga.pubblici.statocivile.misc.StcSaveAttoCarrier carrier) throws SagaException, RemoteException {
        StcDACAttiTestata testata = carrier.getManagedVars().getValueAsTestata();
        if (testata == null) {
            throw new SagaException(new Exception("L'atto da salvare non ha la testata"));
        }
        if (testata.getTipoAtto() == null) {
            testata.setTipoAtto(carrier.getTipoAtto());
        }
        if (testata.getPkid() == null || carrier.isSalvareTestata()) {
            testata = save(session, testata);
        }
        for (StcVariabili variabili : new StcVariabili[] { carrier.getManagedVars(), carrier.getHiddenVars() }) {
            for (StcVariabile variabile : variabili == null ? new StcVariabili() : variabili) {
                Object dato = variabile.getValore();
                if ("TESTATA".equals(variabile.getTipo()) || dato instanceof StcDACAttiTestata) {
                    variabile.setValore(testata);
                    continue;
                }
                try {
                    dato.getClass().getMethod("setAtto", StcDACAttiTestata.class).invoke(dato, testata);
                    if (java.util.Arrays.stream(dato.getClass().getMethods()).anyMatch(m -> m.getName().equals("setCod"))
                            && dato.getClass().getMethod("getCod").invoke(dato) == null) {
                        dato.getClass().getMethod("setCod", String.class).invoke(dato, variabile.getNome());
                    }
                } catch (NoSuchMethodException e) {
                    continue;
                } catch (ReflectiveOperationException e) {
                    throw new SagaException(e);
                }
                if (dato instanceof StcDACAttiPersone persona) {
                    if (persona.getFlgSoggetto() == null) {
                        persona.setFlgSoggetto(SOGGETTI.contains(persona.getCod()));
                    }
                    salvaAnagrafe(session, persona);
                }
                variabile.setValore(save(session, variabile.getValore()));
            }
        }
        it.saga.pubblici.statocivile.misc.StcAggregato[] input = carrier.getAggregatiInput();
        StcDACAttiAggregati[] output = new StcDACAttiAggregati[input == null ? 0 : input.length];
        for (int i = 0; i < output.length; i++) {
            StcDACAttiAggregati attoAggregato;
            if (input[i] instanceof StcDACAttiAggregati) {
                attoAggregato = (StcDACAttiAggregati) input[i];
            } else {
                StcDACAggregati aggregato = (StcDACAggregati) input[i];
                attoAggregato = new StcDACAttiAggregati();
                attoAggregato.setVariabile(aggregato.getVariabile());
                attoAggregato.setSeq(aggregato.getSeq());
                attoAggregato.setCampo(aggregato.getCampo());
                attoAggregato.setFlgTratteggio(aggregato.getFlgTratteggio());
            }
            attoAggregato.setAtto(testata);
            output[i] = save(session, attoAggregato);
        }
        carrier.setAggregatiOutput(output);
        return carrier;
    }

    /**
     * A person's new registry record and identity (atti/persona's getNuovaAn1 makes them) go with the person: saved first, the record named.
     * A registry person picked with no identity (loadAnagraficaCompleta gives one to residents only) gets the latest stored for it, else a new one of its names.
     */
    private void salvaAnagrafe(AutCFGUserSession session, StcDACAttiPersone persona) throws SagaException, RemoteException {
        if (persona.getAnagrafeUnica() != null && persona.getAnagrafeUnica().getPkid() == null) {
            persona.getAnagrafeUnica().updateNominativo();
            persona.setAnagrafeUnica(save(session, persona.getAnagrafeUnica()));
        }
        if (persona.getAnagrafeUnica() != null && persona.getStIdentita() == null) {
            An1DACIdentita identita = this.<An1DACIdentita>readCollection(session, "select i from An1DACIdentita i where i.anagUnica.pkid = ? order by i.dataIni desc, i.pkid desc",
                    persona.getAnagrafeUnica().getPkid()).getFirstDAC();
            if (identita == null) {
                identita = new An1DACIdentita(persona.getAnagrafeUnica());
                identita.setDataIni(persona.getAnagrafeUnica().getDataIni());
            }
            persona.setStIdentita(identita);
        }
        if (persona.getStIdentita() != null && persona.getStIdentita().getPkid() == null) {
            persona.getStIdentita().setAnagUnica(persona.getAnagrafeUnica());
            persona.setStIdentita(save(session, persona.getStIdentita()));
        }
    }

    /** Appends to the HQL a condition for each coordinate: equal to the value given, or empty when none is. */
    static void coordinate(StringBuilder hql, List<Object> params, String alias, Object[][] campi) {
        for (Object[] campo : campi) {
            if (campo[1] == null) {
                hql.append(" and ").append(alias).append('.').append(campo[0]).append(" is null");
            } else {
                hql.append(" and ").append(alias).append('.').append(campo[0]).append(" = ?");
                params.add(campo[1]);
            }
        }
    }

    private static Object[][] coordinateRegistro(it.saga.pubblici.statocivile.misc.StcAttoContainer atto) {
        return new Object[][] { { "codMnemoRegistro", atto.getCodMnemoRegistro() }, { "anno", atto.getAnno() }, { "ufficio", atto.getUfficio() },
                { "parte", atto.getParte() }, { "serie", atto.getSerie() }, { "idSubSerie", atto.getIdSubSerie() }, { "volume", atto.getVolume() } };
    }

    /**
     * The first number free in the act's register: the next after the highest of the acts with the
     * same register, year, office, part, series, sub-series and volume (1 for the first).
     */
    public Long getPrimoNumeroUtilePerAtto(AutCFGUserSession session, it.saga.pubblici.statocivile.misc.StcAttoContainer atto)
            throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("select max(t.numero) from StcDACAttiTestata t where 1 = 1");
        List<Object> params = new java.util.ArrayList<>();
        coordinate(hql, params, "t", coordinateRegistro(atto));
        Object max = readCollection(session, hql.toString(), params.toArray()).getFirstItem();
        return max == null ? 1L : ((Number) max).longValue() + 1;
    }

    /** Refuses the act's number when another act of the same register and coordinates has it. */
    public void controlloUnivocitaNumeroAtto(AutCFGUserSession session, it.saga.pubblici.statocivile.misc.StcAttoContainer atto)
            throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("select count(t) from StcDACAttiTestata t where t.numero = ?");
        List<Object> params = new java.util.ArrayList<>();
        params.add(atto.getNumero());
        coordinate(hql, params, "t", coordinateRegistro(atto));
        if (atto.getPkidAtto() != null) {
            hql.append(" and t.pkid <> ?");
            params.add(atto.getPkidAtto());
        }
        if (count(session, hql.toString(), params.toArray()) > 0) {
            throw new SagaException(new it.saga.library.messages.MsgDACMessage(it.saga.library.messages.MsgDACMessage.ERROR, StcBLG.class, "msgNumeroAttoGiaPresente",
                    new it.saga.library.localization.LocParameter("NUMERO", String.valueOf(atto.getNumero()))));
        }
    }

    /** The volumes of the registers: only those not ceased when soloAttivi, in the order of their code when ordinati. */
    public List<StcDACVolumi> getDacVolumi(AutCFGUserSession session, Boolean soloAttivi, Boolean ordinati) throws SagaException, RemoteException {
        String hql = "select v from StcDACVolumi v"
                + (Boolean.TRUE.equals(soloAttivi) ? " where (v.flgCessato is null or v.flgCessato = false)" : "")
                + (Boolean.TRUE.equals(ordinati) ? " order by v.codice" : "");
        return this.<StcDACVolumi>readCollection(session, hql).getList();
    }

    /** The data of that kind (PERSONA: the persons; SENTENZA: the judgements) and name (any when null) that the act's formula holds as its own, in the order they were saved. */
    public List<? extends it.saga.pubblici.statocivile.misc.StcAttoVariabile> getDatiLocaliCollegatiFormula(AutCFGUserSession session,
            StcDACAttiFormule formula, String tipo, String nome) throws SagaException, RemoteException {
        String entita = "PERSONA".equals(tipo) ? "StcDACAttiPersone" : "SENTENZA".equals(tipo) ? "StcDACAttiSentenze" : null;
        if (entita == null) {
            throw new SagaException(new Exception("Tipo di variabile non gestito: " + tipo));
        }
        String hql = "select p from " + entita + " p where p.attiFormula.pkid = ?";
        return nome == null ? this.<it.saga.pubblici.statocivile.misc.StcAttoVariabile>readCollection(session, hql + " order by p.pkid", formula.getPkid()).getList()
                : this.<it.saga.pubblici.statocivile.misc.StcAttoVariabile>readCollection(session, hql + " and p.cod = ? order by p.pkid", formula.getPkid(), nome).getList();
    }

    /**
     * The text of the act's formula (else of the formulary's formula) with the variables given
     * written in, those to be ignored left as written; with no variables given, each is read from
     * the act. The flags and the search mode are not read by the stand-in of the formulas' engine.
     */
    public String getTestoEspanso(AutCFGUserSession session, StcDACAttiTestata testata, StcDACFormule formula, StcDACAttiFormule attoFormula,
            StcVariabili manVars, StcVariabili hidVars, it.saga.pubblici.statocivile.misc.StcExtendedNotationFlags flags,
            List<String> varDaIgnorare, String searchMode) throws SagaException, RemoteException {
        StcDACAttiFormule testo = attoFormula;
        if (testo == null) {
            testo = new StcDACAttiFormule();
            testo.setTesto(formula == null ? null : formula.getTesto());
        }
        it.saga.pubblici.statocivile.misc.StcSession stcSession = new it.saga.pubblici.statocivile.misc.StcSession(session, null);
        StcAggregatoHolder holder = new StcAggregatoHolder(testo, true);
        StcUTIControlloLessicaleESintattico controller = new StcUTIControlloLessicaleESintattico(stcSession, new StcAggregatoHolder[] { holder });
        StcVariabili variabili = new StcVariabili();
        variabili.put(hidVars);
        variabili.put(manVars);
        if (variabili.isEmpty()) {
            variabili = controller.istanziaVariabiliDaFormule(stcSession, testata, true, null);
        }
        if (varDaIgnorare != null) {
            for (String nome : varDaIgnorare) {
                variabili.remove(nome);
            }
        }
        controller.setVariabili(variabili);
        controller.calcolaTestiEspansi(stcSession, false, false, false);
        return holder.getTestoEspanso();
    }

    /** The declarant of the act: its person of the code DICHIARANTE; null when it has none. */
    public StcDACAttiPersone ricercaDichiarante(AutCFGUserSession session, Long idAtto) throws SagaException, RemoteException {
        return (StcDACAttiPersone) readCollection(session,
                "select p from StcDACAttiPersone p where p.atto.pkid = ? and p.cod = ? and p.attiFormula is null order by p.pkid", idAtto, "DICHIARANTE").getFirstDAC();
    }

    /**
     * The data that the act holds in rows named by their code (persons, dates, numbers, strings,
     * acts, judgements, courts), each as a variable of that name, with its header and event.
     */
    public StcVariabili getVariabiliCollegateAtto(AutCFGUserSession session, Long idAtto) throws SagaException, RemoteException {
        StcVariabili variabili = new StcVariabili();
        variabili.setValue("TESTATA", readCollection(session, "select t from StcDACAttiTestata t where t.pkid = ?", idAtto).getFirstDAC());
        Object evento = readCollection(session, "select e from StcDACAttiEvento e where e.atto.pkid = ? order by e.pkid", idAtto).getFirstDAC();
        if (evento != null) {
            variabili.setValue("EVENTO", evento);
        }
        String[][] parti = { { "StcDACAttiPersone", "PERSONA" }, { "StcDACAttiDate", "DATA" }, { "StcDACAttiNumeri", "NUMERO" },
                { "StcDACAttiStringhe", "STRINGA" }, { "StcDACAttiAtti", "ATTO" }, { "StcDACAttiSentenze", "SENTENZA" }, { "StcDACAttiTribunali", "TRIBUNALE" } };
        for (String[] parte : parti) {
            for (Object dato : readCollection(session, "select d from " + parte[0] + " d where d.atto.pkid = ? and d.cod is not null order by d.pkid", idAtto).getList()) {
                try {
                    String cod = (String) dato.getClass().getMethod("getCod").invoke(dato);
                    variabili.put(new StcVariabile(cod, parte[1], parte[1], dato));
                } catch (ReflectiveOperationException e) {
                    throw new SagaException(e);
                }
            }
        }
        return variabili;
    }

    /** The consulate's data for a letter: the consulate, its address and its municipality ("consolato", "accesso", "comune"). */
    public java.util.HashMap<String, it.saga.library.commonDataTypes.CdtDACPkBaseClass> getDatiConsolato(AutCFGUserSession session,
            it.saga.library.territorio.TerDACConsolati consolato) throws SagaException, RemoteException {
        java.util.HashMap<String, it.saga.library.commonDataTypes.CdtDACPkBaseClass> dati = new java.util.HashMap<>();
        dati.put("consolato", consolato);
        if (consolato.getAccessoIndirizzo() != null) {
            it.saga.library.territorio.TerDACAccessi accesso = (it.saga.library.territorio.TerDACAccessi) readCollection(session,
                    "select a from TerDACAccessi a left join fetch a.comune where a.pkid = ?", consolato.getAccessoIndirizzo().getPkid()).getFirstDAC();
            dati.put("accesso", accesso);
            dati.put("comune", accesso == null ? null : accesso.getComune());
        }
        return dati;
    }

    /**
     * Saves an annotation of the act: the annotation (the act's formula), then the data of its own
     * variables, bound to the act and to the annotation; the act's new data and those the
     * annotation changes (when it changes any), bound to the act; the entries of the log of what it
     * changes. The data of the blocked variables are left as they are. The carrier goes back with
     * the saved annotation and data.
     */
    public it.saga.pubblici.statocivile.misc.StcSaveAnnotazioneCarrier saveAnnotazione(AutCFGUserSession session,
            it.saga.pubblici.statocivile.misc.StcSaveAnnotazioneCarrier carrier) throws SagaException, RemoteException {
        StcDACAttiTestata atto = carrier.getAtto();
        StcDACAttiFormule annotazione = carrier.getAnnotazione();
        annotazione.setAtto(atto);
        annotazione.setFlgAnnotabile(true);
        annotazione = save(session, annotazione);
        carrier.setAnnotazione(annotazione);
        salvaDati(session, carrier.getVariabili(), atto, annotazione);
        salvaDati(session, carrier.getVariabiliGlobaliNuove(), atto, null);
        salvaDati(session, carrier.getVariabiliBloccateModificate(), atto, null);
        if (carrier.isModificativa()) {
            salvaDati(session, carrier.getVariabiliGlobaliDaModificare(), atto, null);
        }
        if (carrier.getLogVariabiliModificative() != null) {
            for (Object voce : carrier.getLogVariabiliModificative()) {
                ((StcDACLog) voce).setAtto(atto);
                save(session, (StcDACLog) voce);
            }
        }
        return carrier;
    }

    /** Saves each variable's datum that belongs to an act, bound to the act (and to the formula, when given and the datum has one). */
    private void salvaDati(AutCFGUserSession session, StcVariabili variabili, StcDACAttiTestata atto, StcDACAttiFormule formula)
            throws SagaException, RemoteException {
        for (StcVariabile variabile : variabili == null ? new StcVariabili() : variabili) {
            Object dato = variabile.getValore();
            if (dato == null || dato instanceof StcDACAttiTestata) {
                continue;
            }
            try {
                dato.getClass().getMethod("setAtto", StcDACAttiTestata.class).invoke(dato, atto);
                if (formula != null && java.util.Arrays.stream(dato.getClass().getMethods()).anyMatch(m -> m.getName().equals("setAttiFormula"))) {
                    dato.getClass().getMethod("setAttiFormula", StcDACAttiFormule.class).invoke(dato, formula);
                }
                if (java.util.Arrays.stream(dato.getClass().getMethods()).anyMatch(m -> m.getName().equals("setCod"))
                        && dato.getClass().getMethod("getCod").invoke(dato) == null) {
                    dato.getClass().getMethod("setCod", String.class).invoke(dato, variabile.getNome());
                }
            } catch (NoSuchMethodException e) {
                continue;
            } catch (ReflectiveOperationException e) {
                throw new SagaException(e);
            }
            variabile.setValore(save(session, variabile.getValore()));
        }
    }

    /** The data that the act's formula holds as its own (its persons, judgements, strings, numbers), each as a variable named by its code. */
    public StcVariabili getDatiCollegatiFormula(AutCFGUserSession session, StcDACAttiFormule formula) throws SagaException, RemoteException {
        StcVariabili variabili = new StcVariabili();
        if (formula == null || formula.getPkid() == null) {
            return variabili;
        }
        String[][] parti = { { "StcDACAttiPersone", "PERSONA" }, { "StcDACAttiSentenze", "SENTENZA" }, { "StcDACAttiStringhe", "STRINGA" },
                { "StcDACAttiNumeri", "NUMERO" }, { "StcDACAttiTribunali", "TRIBUNALE" } };
        for (String[] parte : parti) {
            for (Object dato : readCollection(session, "select d from " + parte[0] + " d where d.attiFormula.pkid = ? and d.cod is not null order by d.pkid",
                    formula.getPkid()).getList()) {
                try {
                    variabili.put(new StcVariabile((String) dato.getClass().getMethod("getCod").invoke(dato), parte[1], parte[1], dato));
                } catch (ReflectiveOperationException e) {
                    throw new SagaException(e);
                }
            }
        }
        return variabili;
    }

    /**
     * The acts that the container's data name (its register, municipality, year, part, series,
     * sub-series, volume, office, number and day of registration, each when given), in their order.
     */
    public List<StcDACAttiTestata> ricercaAtti(AutCFGUserSession session, it.saga.pubblici.statocivile.misc.StcAttoContainer container)
            throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("select t from StcDACAttiTestata t left join t.tipoAtto ta left join ta.registro r where 1 = 1");
        java.util.List<Object> params = new java.util.ArrayList<>();
        String registro = container.getCodMnemoRegistro() != null ? container.getCodMnemoRegistro()
                : container.getTipoAtto() == null || container.getTipoAtto().getRegistro() == null ? null : container.getTipoAtto().getRegistro().getCodMnemo();
        if (registro != null) {
            hql.append(" and (t.codMnemoRegistro = ? or r.codMnemo = ?)");
            params.add(registro);
            params.add(registro);
        }
        Object[][] criteri = { { "t.stComune.pkid", container.getComuneAtto() == null ? null : container.getComuneAtto().getPkid() },
                { "t.anno", container.getAnno() }, { "t.parte", container.getParte() }, { "t.serie", container.getSerie() },
                { "t.idSubSerie", container.getIdSubSerie() }, { "t.volume", container.getVolume() }, { "t.ufficio", container.getUfficio() },
                { "t.numero", container.getNumero() }, { "t.dataReg", container.getDataReg() } };
        for (Object[] criterio : criteri) {
            if (criterio[1] != null) {
                hql.append(" and ").append(criterio[0]).append(" = ?");
                params.add(criterio[1]);
            }
        }
        return this.<StcDACAttiTestata>readCollection(session, hql.append(" order by t.pkid").toString(), params.toArray()).getList();
    }

    /** The data of the publication's posting (each municipality's), in their order. */
    public StcDACEstremiPubblicazioni[] getEstremiPubblicazioni(AutCFGUserSession session, StcDACAttiTestata testata) throws SagaException, RemoteException {
        List<StcDACEstremiPubblicazioni> estremi = this.<StcDACEstremiPubblicazioni>readCollection(session,
                "select e from StcDACEstremiPubblicazioni e where e.atto.pkid = ? order by e.pkid", testata.getPkid()).getList();
        return estremi.toArray(new StcDACEstremiPubblicazioni[0]);
    }
}
