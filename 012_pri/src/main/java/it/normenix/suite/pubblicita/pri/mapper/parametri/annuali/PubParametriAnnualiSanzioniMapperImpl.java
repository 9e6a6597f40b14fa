/*
 * Converts between the annual-parameters record PubDACParametriAnnuali and its sanctions view
 * PubDTOParametriAnnualiSanzioni, in both directions, for single objects, arrays and lists. Each
 * collection method loops over the single-object toDTO or toDAC, so a null collection returns null
 * and null elements map to null. Toward the DTO the sanctions band is reduced through
 * CdtMapper.toCdtDTOPkLite. Toward the DAC the band is first resolved from the DTO, then
 * calledWithSourceAndTarget reads the full band and replaces it. Both DTO-to-DAC paths finish with
 * CdtMapper.resolveCountUpd after that read.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.annuali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.annuali.PubDTOParametriAnnualiSanzioni;
import it.saga.pubblici.pubblicita.PubDACParametriAnnuali;
import it.saga.pubblici.tributi.TriDACFasce;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Implements every DacDtoMapper conversion with explicit per-field copies. It calls the inherited
 * calledWithSourceAndTarget itself from toDAC and from copyFieldsFromDtoToDac.
 */
public class PubParametriAnnualiSanzioniMapperImpl extends PubParametriAnnualiSanzioniMapper {

    /**
     * Obtained once per mapper instance through Mappers.getMapper. It is used for proxy handling,
     * user-log conversion, lookups and reference resolution.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container both ways: toMsgDTOContainer toward the DTO and
     * toMsgDacContainer toward the DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public PubDTOParametriAnnualiSanzioni toDTO(PubDACParametriAnnuali dac) throws WebException {
        // A null record yields null without touching either helper mapper.
        if ( dac == null ) {
            return null;
        }

        PubDTOParametriAnnualiSanzioni pubDTOParametriAnnualiSanzioni = new PubDTOParametriAnnualiSanzioni();
        // The fresh DTO goes to resolveProxy together with the record. A non-null result is
        // returned at once, so on that path none of the field copies and no resolveToString run.
        final PubDTOParametriAnnualiSanzioni target = cdtMapper.resolveProxy( pubDTOParametriAnnualiSanzioni, dac );
        if(target != null) {
            return target;
        }

        pubDTOParametriAnnualiSanzioni.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        pubDTOParametriAnnualiSanzioni.setCRUD( dac.getCRUD() );
        pubDTOParametriAnnualiSanzioni.setPkid( dac.getPkid() );
        pubDTOParametriAnnualiSanzioni.setDataIns( dac.getDataIns() );
        // Insert and update user ids go through toCdtDTOUserLog here. The DAC direction turns the
        // same DTO values back into Long with cdtMapper.resolve.
        pubDTOParametriAnnualiSanzioni.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        pubDTOParametriAnnualiSanzioni.setDataUpd( dac.getDataUpd() );
        pubDTOParametriAnnualiSanzioni.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        pubDTOParametriAnnualiSanzioni.setCountUpd( dac.getCountUpd() );
        pubDTOParametriAnnualiSanzioni.setAnno( dac.getAnno() );
        pubDTOParametriAnnualiSanzioni.setImpSanzErrForm( dac.getImpSanzErrForm() );
        pubDTOParametriAnnualiSanzioni.setPercSanzInf( dac.getPercSanzInf() );
        pubDTOParametriAnnualiSanzioni.setPercSanzOms( dac.getPercSanzOms() );
        pubDTOParametriAnnualiSanzioni.setPercSanzInfRavvOp( dac.getPercSanzInfRavvOp() );
        pubDTOParametriAnnualiSanzioni.setPercSanzOmsRavvOp( dac.getPercSanzOmsRavvOp() );
        pubDTOParametriAnnualiSanzioni.setPercSanzTardVers( dac.getPercSanzTardVers() );
        pubDTOParametriAnnualiSanzioni.setPercSanzOmsVers( dac.getPercSanzOmsVers() );
        pubDTOParametriAnnualiSanzioni.setImpMinSanzInf( dac.getImpMinSanzInf() );
        pubDTOParametriAnnualiSanzioni.setImpMinSanzOms( dac.getImpMinSanzOms() );
        pubDTOParametriAnnualiSanzioni.setImpMinSanzInfRavv( dac.getImpMinSanzInfRavv() );
        pubDTOParametriAnnualiSanzioni.setImpMinSanzOmsRavv( dac.getImpMinSanzOmsRavv() );
        pubDTOParametriAnnualiSanzioni.setImpMinSanzTardVers( dac.getImpMinSanzTardVers() );
        pubDTOParametriAnnualiSanzioni.setImpMinSanzOmsVers( dac.getImpMinSanzOmsVers() );
        // Only a lite key view of the band is put on the DTO, through the static toCdtDTOPkLite.
        // toDAC later uses that key's pkid to read the whole band again.
        pubDTOParametriAnnualiSanzioni.setFasciaSanzioni( CdtMapper.toCdtDTOPkLite( dac.getFasciaSanzioni() ) );
        pubDTOParametriAnnualiSanzioni.setGiorniTermineSanzRid( dac.getGiorniTermineSanzRid() );
        pubDTOParametriAnnualiSanzioni.setFlgAccertRavvOpEntro( dac.getFlgAccertRavvOpEntro() );
        pubDTOParametriAnnualiSanzioni.setFlgAccertRavvOp( dac.getFlgAccertRavvOp() );
        pubDTOParametriAnnualiSanzioni.setGiorniTermineSanzRidVers( dac.getGiorniTermineSanzRidVers() );

        // This runs after every field has been copied, so it sees the fully populated DTO next to
        // its source record.
        CdtMapper.resolveToString(pubDTOParametriAnnualiSanzioni, dac);
        
        return pubDTOParametriAnnualiSanzioni;
    }

    @Override
    public PubDTOParametriAnnualiSanzioni[] toDTO(PubDACParametriAnnuali[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        PubDTOParametriAnnualiSanzioni[] result = new PubDTOParametriAnnualiSanzioni[dacs.length];
        // Called once with the empty result and the whole input before any element is converted,
        // so each later toCdtDTOUserLog call in toDTO comes after it. The DAC-direction collection
        // methods make no such call.
        cdtMapper.loadUserLogCache( result, dacs );
        int i = 0;
        for ( PubDACParametriAnnuali pubDACParametriAnnuali : dacs ) {
            // Each element goes through the single-record toDTO. For an input of three records
            // whose middle one is null, the result has the same length and holds dto, null, dto.
            result[i] = toDTO( pubDACParametriAnnuali );
            i++;
        }

        return result;
    }

    @Override
    public List<PubDTOParametriAnnualiSanzioni> toDTO(List<PubDACParametriAnnuali> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<PubDTOParametriAnnualiSanzioni> list = new ArrayList<PubDTOParametriAnnualiSanzioni>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( PubDACParametriAnnuali pubDACParametriAnnuali : dacs ) {
            list.add( toDTO( pubDACParametriAnnuali ) );
        }

        return list;
    }

    @Override
    public List<PubDTOParametriAnnualiSanzioni> toDTOList(PubDACParametriAnnuali[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<PubDTOParametriAnnualiSanzioni> list = new ArrayList<PubDTOParametriAnnualiSanzioni>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( PubDACParametriAnnuali pubDACParametriAnnuali : dacs ) {
            list.add( toDTO( pubDACParametriAnnuali ) );
        }

        return list;
    }

    @Override
    public PubDTOParametriAnnualiSanzioni[] toDTOArray(List<PubDACParametriAnnuali> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        PubDTOParametriAnnualiSanzioni[] result = new PubDTOParametriAnnualiSanzioni[dacs.size()];
        cdtMapper.loadUserLogCache( result, dacs );
        int i = 0;
        for ( PubDACParametriAnnuali pubDACParametriAnnuali : dacs ) {
            result[i] = toDTO( pubDACParametriAnnuali );
            i++;
        }
        return result;
    }

    @Override
    public PubDACParametriAnnuali toDAC(PubDTOParametriAnnualiSanzioni dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target instance comes from cdtMapper.lookup for the DTO, not from a constructor.
        // copyFieldsFromDtoToDac instead writes into a record the caller supplies.
        PubDACParametriAnnuali pubDACParametriAnnuali = cdtMapper.lookup( dto, PubDACParametriAnnuali.class );

        // This is done before any setter, so the copies below are applied after whatever
        // resolveFakeProxy does to the record.
        cdtMapper.resolveFakeProxy( dto, pubDACParametriAnnuali );

        pubDACParametriAnnuali.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        pubDACParametriAnnuali.setPkid( dto.getPkid() );
        pubDACParametriAnnuali.setCRUD( dto.getCRUD() );
        pubDACParametriAnnuali.setDataIns( dto.getDataIns() );
        pubDACParametriAnnuali.setDataUpd( dto.getDataUpd() );
        pubDACParametriAnnuali.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        pubDACParametriAnnuali.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        pubDACParametriAnnuali.setCountUpd( dto.getCountUpd() );
        pubDACParametriAnnuali.setAnno( dto.getAnno() );
        pubDACParametriAnnuali.setPercSanzInf( dto.getPercSanzInf() );
        pubDACParametriAnnuali.setPercSanzOms( dto.getPercSanzOms() );
        pubDACParametriAnnuali.setImpMinSanzInf( dto.getImpMinSanzInf() );
        pubDACParametriAnnuali.setImpMinSanzOms( dto.getImpMinSanzOms() );
        pubDACParametriAnnuali.setImpSanzErrForm( dto.getImpSanzErrForm() );
        pubDACParametriAnnuali.setGiorniTermineSanzRid( dto.getGiorniTermineSanzRid() );
        pubDACParametriAnnuali.setPercSanzInfRavvOp( dto.getPercSanzInfRavvOp() );
        pubDACParametriAnnuali.setPercSanzOmsRavvOp( dto.getPercSanzOmsRavvOp() );
        pubDACParametriAnnuali.setFlgAccertRavvOpEntro( dto.getFlgAccertRavvOpEntro() );
        pubDACParametriAnnuali.setFlgAccertRavvOp( dto.getFlgAccertRavvOp() );
        pubDACParametriAnnuali.setImpMinSanzInfRavv( dto.getImpMinSanzInfRavv() );
        pubDACParametriAnnuali.setImpMinSanzOmsRavv( dto.getImpMinSanzOmsRavv() );
        pubDACParametriAnnuali.setPercSanzTardVers( dto.getPercSanzTardVers() );
        pubDACParametriAnnuali.setPercSanzOmsVers( dto.getPercSanzOmsVers() );
        pubDACParametriAnnuali.setImpMinSanzTardVers( dto.getImpMinSanzTardVers() );
        pubDACParametriAnnuali.setImpMinSanzOmsVers( dto.getImpMinSanzOmsVers() );
        // This resolved band is provisional. When the DTO carries a band,
        // calledWithSourceAndTarget below reads it by its pkid and overwrites this value; when it
        // carries none, this value stays.
        pubDACParametriAnnuali.setFasciaSanzioni( cdtMapper.resolve( dto.getFasciaSanzioni(), TriDACFasce.class ) );
        pubDACParametriAnnuali.setGiorniTermineSanzRidVers( dto.getGiorniTermineSanzRidVers() );

        // Must follow the field copies, because it replaces the band set above. It can reach the
        // business layer and throws WebException if that read fails. dto is non-null here because
        // of the check at the top.
        calledWithSourceAndTarget(dto, pubDACParametriAnnuali);
        // Runs last, after the band read, so it receives the record in its final state.
        CdtMapper.resolveCountUpd(dto, pubDACParametriAnnuali);

        return pubDACParametriAnnuali;
    }

    @Override
    public PubDACParametriAnnuali[] toDAC(PubDTOParametriAnnualiSanzioni[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Unlike the DTO-direction collections, no user-log cache is loaded here. Each element is
        // converted on its own through toDAC, and a null element stays null.
        PubDACParametriAnnuali[] pubDACParametriAnnualiTmp = new PubDACParametriAnnuali[dtos.length];
        int i = 0;
        for ( PubDTOParametriAnnualiSanzioni pubDTOParametriAnnualiSanzioni : dtos ) {
            pubDACParametriAnnualiTmp[i] = toDAC( pubDTOParametriAnnualiSanzioni );
            i++;
        }

        return pubDACParametriAnnualiTmp;
    }

    @Override
    public List<PubDACParametriAnnuali> toDAC(List<PubDTOParametriAnnualiSanzioni> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PubDACParametriAnnuali> list = new ArrayList<PubDACParametriAnnuali>( dtos.size() );
        for ( PubDTOParametriAnnualiSanzioni pubDTOParametriAnnualiSanzioni : dtos ) {
            list.add( toDAC( pubDTOParametriAnnualiSanzioni ) );
        }

        return list;
    }

    @Override
    public List<PubDACParametriAnnuali> toDACList(PubDTOParametriAnnualiSanzioni[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PubDACParametriAnnuali> list = new ArrayList<PubDACParametriAnnuali>( dtos.length );
        for ( PubDTOParametriAnnualiSanzioni pubDTOParametriAnnualiSanzioni : dtos ) {
            list.add( toDAC( pubDTOParametriAnnualiSanzioni ) );
        }

        return list;
    }

    @Override
    public PubDACParametriAnnuali[] toDACArray(List<PubDTOParametriAnnualiSanzioni> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        PubDACParametriAnnuali[] pubDACParametriAnnualiTmp = new PubDACParametriAnnuali[dtos.size()];
        int i = 0;
        for ( PubDTOParametriAnnualiSanzioni pubDTOParametriAnnualiSanzioni : dtos ) {
            pubDACParametriAnnualiTmp[i] = toDAC( pubDTOParametriAnnualiSanzioni );
            i++;
        }
        return pubDACParametriAnnualiTmp;
    }

    @Override
    public PubDACParametriAnnuali copyFieldsFromDtoToDac(PubDTOParametriAnnualiSanzioni dto, PubDACParametriAnnuali dac) throws WebException {
        // When dto is null this returns null and leaves dac untouched without returning it. dac
        // itself must be non-null, since its setters are called directly.
        if ( dto == null ) {
            return null;
        }

        // Same field set and the same order of steps as toDAC, but written into the caller's
        // record, so any dac field not listed here keeps its previous value.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAnno( dto.getAnno() );
        dac.setPercSanzInf( dto.getPercSanzInf() );
        dac.setPercSanzOms( dto.getPercSanzOms() );
        dac.setImpMinSanzInf( dto.getImpMinSanzInf() );
        dac.setImpMinSanzOms( dto.getImpMinSanzOms() );
        dac.setImpSanzErrForm( dto.getImpSanzErrForm() );
        dac.setGiorniTermineSanzRid( dto.getGiorniTermineSanzRid() );
        dac.setPercSanzInfRavvOp( dto.getPercSanzInfRavvOp() );
        dac.setPercSanzOmsRavvOp( dto.getPercSanzOmsRavvOp() );
        dac.setFlgAccertRavvOpEntro( dto.getFlgAccertRavvOpEntro() );
        dac.setFlgAccertRavvOp( dto.getFlgAccertRavvOp() );
        dac.setImpMinSanzInfRavv( dto.getImpMinSanzInfRavv() );
        dac.setImpMinSanzOmsRavv( dto.getImpMinSanzOmsRavv() );
        dac.setPercSanzTardVers( dto.getPercSanzTardVers() );
        dac.setPercSanzOmsVers( dto.getPercSanzOmsVers() );
        dac.setImpMinSanzTardVers( dto.getImpMinSanzTardVers() );
        dac.setImpMinSanzOmsVers( dto.getImpMinSanzOmsVers() );
        dac.setFasciaSanzioni( cdtMapper.resolve( dto.getFasciaSanzioni(), TriDACFasce.class ) );
        dac.setGiorniTermineSanzRidVers( dto.getGiorniTermineSanzRidVers() );

        // As in toDAC, the band read replaces the band resolved just above, and resolveCountUpd
        // runs after it.
        calledWithSourceAndTarget(dto, dac);
        CdtMapper.resolveCountUpd(dto, dac);
        
        return dac;
    }
}
