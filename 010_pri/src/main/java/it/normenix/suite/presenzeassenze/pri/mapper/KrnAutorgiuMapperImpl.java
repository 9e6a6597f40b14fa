/*
 * Converts autorgiu records between KrnDACAutorgiu and KrnDTOAutorgiu. Six references, raplav,
 * auresponsabile, stato, giustif, familiare and docdocumenti, become PkLite values in the DTO.
 * cdtMapper resolves them back into GpxDACRaplav, An1DACAnagrafeUnica, KrnDACAutorstati,
 * GpxDACGiustif, GpxDACFamiliare and DocDACDocumenti. The four date fields, qtaGiustif and codEu
 * are copied unchanged in both directions, with no check between start and end. Array and list
 * overloads loop over the single-object methods, and the DTO-bound ones call loadUserLogCache once
 * before the loop.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOAutorgiu;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACFamiliare;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutorgiu;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutorstati;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACAutorgiu and KrnDTOAutorgiu; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnAutorgiuMapperImpl extends KrnAutorgiuMapper {

    /**
     * Built from MapStruct's Mappers factory at field initialization; every instance call to the
     * shared conversion helpers goes through this field.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts messages with toMsgDTOContainer in toDTO, and with toMsgDacContainer in toDAC and
     * copyFieldsFromDtoToDac.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Returns null for null. Otherwise resolveProxy sees the new DTO first, the fields are copied
     * next and resolveToString sees the result last; reordering these would change what each
     * helper receives.
     */
    @Override
    public KrnDTOAutorgiu toDTO(KrnDACAutorgiu dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOAutorgiu krnDTOAutorgiu = new KrnDTOAutorgiu();

        // A non-null result from resolveProxy ends the method: that object, cast to
        // KrnDTOAutorgiu, is the answer and none of the setters below run.
        KrnDTOAutorgiu target = (KrnDTOAutorgiu) cdtMapper.resolveProxy( krnDTOAutorgiu, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOAutorgiu.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOAutorgiu.setCRUD( dac.getCRUD() );
        krnDTOAutorgiu.setPkid( dac.getPkid() );
        krnDTOAutorgiu.setDataIns( dac.getDataIns() );
        // Insert and update user ids are each converted with toCdtDTOUserLog, an instance call,
        // unlike the static toCdtDTOPkLite used for references.
        krnDTOAutorgiu.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOAutorgiu.setDataUpd( dac.getDataUpd() );
        krnDTOAutorgiu.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOAutorgiu.setCountUpd( dac.getCountUpd() );
        // All six references are cut to PkLite values here, so stato arrives as a reference, not
        // as a KrnDTOAutorstati.
        krnDTOAutorgiu.setRaplav( CdtMapper.toCdtDTOPkLite( dac.getRaplav() ) );
        krnDTOAutorgiu.setAuresponsabile( CdtMapper.toCdtDTOPkLite( dac.getAuresponsabile() ) );
        krnDTOAutorgiu.setStato( CdtMapper.toCdtDTOPkLite( dac.getStato() ) );
        krnDTOAutorgiu.setGiustif( CdtMapper.toCdtDTOPkLite( dac.getGiustif() ) );
        krnDTOAutorgiu.setFamiliare( CdtMapper.toCdtDTOPkLite( dac.getFamiliare() ) );
        krnDTOAutorgiu.setDocdocumenti( CdtMapper.toCdtDTOPkLite( dac.getDocdocumenti() ) );
        krnDTOAutorgiu.setDtaInizio( dac.getDtaInizio() );
        krnDTOAutorgiu.setDtaFine( dac.getDtaFine() );
        // The time-of-day bounds are copied as given, independent of dtaInizio and dtaFine; no
        // ordering between them is enforced here.
        krnDTOAutorgiu.setDtaOrainizio( dac.getDtaOrainizio() );
        krnDTOAutorgiu.setDtaOrafine( dac.getDtaOrafine() );
        krnDTOAutorgiu.setQtaGiustif( dac.getQtaGiustif() );
        krnDTOAutorgiu.setCodEu( dac.getCodEu() );

        // Comes after the last setter, so the helper is given the fully populated DTO and its
        // source.
        CdtMapper.resolveToString( krnDTOAutorgiu, dac );

        return krnDTOAutorgiu;
    }

    /**
     * Keeps length and order: dacs = [p, null] gives [toDTO(p), null], and an empty array gives an
     * empty array.
     */
    @Override
    public KrnDTOAutorgiu[] toDTO(KrnDACAutorgiu[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOAutorgiu[] krnDTOAutorgiuTmp = new KrnDTOAutorgiu[dacs.length];
        // Invoked once for the whole batch, while the target array is still empty, ahead of all
        // per-element conversions.
        cdtMapper.loadUserLogCache( krnDTOAutorgiuTmp, dacs );

        int i = 0;
        for ( KrnDACAutorgiu krnDACAutorgiu : dacs ) {
            krnDTOAutorgiuTmp[i] = toDTO( krnDACAutorgiu );
            i++;
        }

        return krnDTOAutorgiuTmp;
    }

    /**
     * List form: capacity is dacs.size(), and loadUserLogCache receives the list before any
     * element has been added.
     */
    @Override
    public List<KrnDTOAutorgiu> toDTO(List<KrnDACAutorgiu> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOAutorgiu> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACAutorgiu krnDACAutorgiu : dacs ) {
            list.add( toDTO( krnDACAutorgiu ) );
        }

        return list;
    }

    /**
     * Array in, list out; the same steps as the list form, with capacity taken from dacs.length.
     */
    @Override
    public List<KrnDTOAutorgiu> toDTOList(KrnDACAutorgiu[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOAutorgiu> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACAutorgiu krnDACAutorgiu : dacs ) {
            list.add( toDTO( krnDACAutorgiu ) );
        }

        return list;
    }

    /**
     * List in, array out; i advances with each element, so list position k fills slot k.
     */
    @Override
    public KrnDTOAutorgiu[] toDTOArray(List<KrnDACAutorgiu> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOAutorgiu[] krnDTOAutorgiuTmp = new KrnDTOAutorgiu[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOAutorgiuTmp, dacs );

        int i = 0;
        for ( KrnDACAutorgiu krnDACAutorgiu : dacs ) {
            krnDTOAutorgiuTmp[i] = toDTO( krnDACAutorgiu );
            i++;
        }

        return krnDTOAutorgiuTmp;
    }

    /**
     * Starts from the object cdtMapper.lookup gives for the DTO, then runs resolveFakeProxy, the
     * field copy and finally resolveCountUpd. There is no early-return branch, so every non-null
     * DTO is fully copied.
     */
    @Override
    public KrnDACAutorgiu toDAC(KrnDTOAutorgiu dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        KrnDACAutorgiu krnDACAutorgiu = cdtMapper.lookup( dto, KrnDACAutorgiu.class );

        cdtMapper.resolveFakeProxy( dto, krnDACAutorgiu );

        krnDACAutorgiu.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACAutorgiu.setPkid( dto.getPkid() );
        krnDACAutorgiu.setCRUD( dto.getCRUD() );
        krnDACAutorgiu.setDataIns( dto.getDataIns() );
        krnDACAutorgiu.setDataUpd( dto.getDataUpd() );
        krnDACAutorgiu.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACAutorgiu.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACAutorgiu.setCountUpd( dto.getCountUpd() );
        // Each reference is resolved with the DAC class its setter expects; stato resolves to
        // KrnDACAutorstati, the record type handled by KrnAutorstatiMapperImpl.
        krnDACAutorgiu.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        krnDACAutorgiu.setAuresponsabile( cdtMapper.resolve( dto.getAuresponsabile(), An1DACAnagrafeUnica.class ) );
        krnDACAutorgiu.setStato( cdtMapper.resolve( dto.getStato(), KrnDACAutorstati.class ) );
        krnDACAutorgiu.setGiustif( cdtMapper.resolve( dto.getGiustif(), GpxDACGiustif.class ) );
        krnDACAutorgiu.setFamiliare( cdtMapper.resolve( dto.getFamiliare(), GpxDACFamiliare.class ) );
        krnDACAutorgiu.setDocdocumenti( cdtMapper.resolve( dto.getDocdocumenti(), DocDACDocumenti.class ) );
        krnDACAutorgiu.setDtaInizio( dto.getDtaInizio() );
        krnDACAutorgiu.setDtaFine( dto.getDtaFine() );
        krnDACAutorgiu.setDtaOrainizio( dto.getDtaOrainizio() );
        krnDACAutorgiu.setDtaOrafine( dto.getDtaOrafine() );
        krnDACAutorgiu.setQtaGiustif( dto.getQtaGiustif() );
        krnDACAutorgiu.setCodEu( dto.getCodEu() );

        // Runs last, after setCountUpd, so its effect on the DAC is not overwritten by any later
        // line.
        CdtMapper.resolveCountUpd( dto, krnDACAutorgiu );

        return krnDACAutorgiu;
    }

    /**
     * DAC-bound batches skip loadUserLogCache; each slot holds toDAC of the matching DTO, and null
     * for a null DTO.
     */
    @Override
    public KrnDACAutorgiu[] toDAC(KrnDTOAutorgiu[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACAutorgiu[] krnDACAutorgiuTmp = new KrnDACAutorgiu[dtos.length];

        int i = 0;
        for ( KrnDTOAutorgiu krnDTOAutorgiu : dtos ) {
            krnDACAutorgiuTmp[i] = toDAC( krnDTOAutorgiu );
            i++;
        }

        return krnDACAutorgiuTmp;
    }

    @Override
    public List<KrnDACAutorgiu> toDAC(List<KrnDTOAutorgiu> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACAutorgiu> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOAutorgiu krnDTOAutorgiu : dtos ) {
            list.add( toDAC( krnDTOAutorgiu ) );
        }

        return list;
    }

    @Override
    public List<KrnDACAutorgiu> toDACList(KrnDTOAutorgiu[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACAutorgiu> list = new ArrayList<>( dtos.length );
        for ( KrnDTOAutorgiu krnDTOAutorgiu : dtos ) {
            list.add( toDAC( krnDTOAutorgiu ) );
        }

        return list;
    }

    @Override
    public KrnDACAutorgiu[] toDACArray(List<KrnDTOAutorgiu> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACAutorgiu[] krnDACAutorgiuTmp = new KrnDACAutorgiu[dtos.size()];

        int i = 0;
        for ( KrnDTOAutorgiu krnDTOAutorgiu : dtos ) {
            krnDACAutorgiuTmp[i] = toDAC( krnDTOAutorgiu );
            i++;
        }

        return krnDACAutorgiuTmp;
    }

    /**
     * Applies the toDAC copy to the given dac in place and returns it, without a lookup. A null
     * dto returns null and dac keeps its state. With a non-null dto, dac itself must be non-null
     * because its setters are invoked directly.
     */
    @Override
    public KrnDACAutorgiu copyFieldsFromDtoToDac(KrnDTOAutorgiu dto, KrnDACAutorgiu dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        dac.setAuresponsabile( cdtMapper.resolve( dto.getAuresponsabile(), An1DACAnagrafeUnica.class ) );
        dac.setStato( cdtMapper.resolve( dto.getStato(), KrnDACAutorstati.class ) );
        dac.setGiustif( cdtMapper.resolve( dto.getGiustif(), GpxDACGiustif.class ) );
        dac.setFamiliare( cdtMapper.resolve( dto.getFamiliare(), GpxDACFamiliare.class ) );
        dac.setDocdocumenti( cdtMapper.resolve( dto.getDocdocumenti(), DocDACDocumenti.class ) );
        dac.setDtaInizio( dto.getDtaInizio() );
        dac.setDtaFine( dto.getDtaFine() );
        dac.setDtaOrainizio( dto.getDtaOrainizio() );
        dac.setDtaOrafine( dto.getDtaOrafine() );
        dac.setQtaGiustif( dto.getQtaGiustif() );
        dac.setCodEu( dto.getCodEu() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
