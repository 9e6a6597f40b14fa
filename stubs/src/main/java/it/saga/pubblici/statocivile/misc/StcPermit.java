/* Stand-in for the backend library it.saga.*: the permissions of civil status, by name. */
package it.saga.pubblici.statocivile.misc;

/** The permissions of civil status; each is named as its constant. */
public enum StcPermit {

    addettoDirezioneSanitaria,
    attiGestione,
    attiPraticheFunerarieGestione,
    attiPraticheFunerarieRicerca,
    attiRicerca,
    attiRicercaModifica,
    attiRicercaModificaElimina,
    avvocati,
    configurazioneRegistri,
    statistiche,
    tabelleBlocchiCert,
    tabelleChiese,
    tabelleCimiteri,
    tabelleDeleghe,
    tabelleFormule,
    tabelleNorme,
    tabelleOspedali,
    tabellePraticheCittadinanzaAzioni,
    tabellePraticheNascitaAzioni,
    tabellePraticheResponsabili,
    tabelleRiti,
    uffici,
    ufficialiAltroComune,
    utilitaAttiAperti,
    utilitaConteggioAnnotazioni,
    utilitaConteggioAtti,
    utilitaRiepilogoAtti;

    public String getName() {
        return name();
    }
}
