/*
 * Implements the DacDtoMapper conversions for KrnDACStddatoval: single object, array, list, and
 * the array-to-list and list-to-array crossovers, in both directions, plus a copy into an existing
 * DAC. Every batch form hands each element to the single-object toDTO or toDAC, so field handling
 * lives in those two methods and in copyFieldsFromDtoToDac, which repeats the toDAC copies. The
 * toDTO batches call cdtMapper.loadUserLogCache once before their loop, while the toDAC batches
 * have no such step. Toward the DAC the order is fixed: obtain the target, run resolveFakeProxy,
 * do the plain copies, then run resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.custom.KrnDTOStddatovalCustom;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACModorario;
import it.saga.pubblici.presenzeassenze.dac.KrnDACStddati;
import it.saga.pubblici.presenzeassenze.dac.KrnDACStddatoval;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACStddatoval and KrnDTOStddatovalCustom; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnStddatovalMapperImpl extends KrnStddatovalMapper {

    /**
     * Both helpers come from MapStruct's factory when this object is built and serve every call.
     * The static CdtMapper methods are called on the class.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public KrnDTOStddatovalCustom toDTO(KrnDACStddatoval dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOStddatovalCustom krnDTOStddatovalCustom = new KrnDTOStddatovalCustom();

        // The cast assumes resolveProxy hands back this DTO type. When it returns non-null, that
        // object is the result and none of the field copies below run.
        KrnDTOStddatovalCustom target = (KrnDTOStddatovalCustom) cdtMapper.resolveProxy( krnDTOStddatovalCustom, dac );
        if ( target != null ) {
            return target;
        }

        // Messages go through MsgMessagesMapper, the only field here not handled by CdtMapper or a
        // plain copy.
        krnDTOStddatovalCustom.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOStddatovalCustom.setCRUD( dac.getCRUD() );
        krnDTOStddatovalCustom.setPkid( dac.getPkid() );
        krnDTOStddatovalCustom.setDataIns( dac.getDataIns() );
        // User ids become user-log objects here; toDAC turns them back into Long ids with resolve.
        krnDTOStddatovalCustom.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOStddatovalCustom.setDataUpd( dac.getDataUpd() );
        krnDTOStddatovalCustom.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOStddatovalCustom.setCountUpd( dac.getCountUpd() );
        // The six references (stddati, modorario, raplav, persona, enteaz, unitaorg) all go
        // through the static toCdtDTOPkLite. toDAC rebuilds each one with resolve and its DAC
        // class.
        krnDTOStddatovalCustom.setStddati( CdtMapper.toCdtDTOPkLite( dac.getStddati() ) );
        krnDTOStddatovalCustom.setDtaInizio( dac.getDtaInizio() );
        krnDTOStddatovalCustom.setDtaFine( dac.getDtaFine() );
        krnDTOStddatovalCustom.setCodNorma( dac.getCodNorma() );
        krnDTOStddatovalCustom.setQtaValore( dac.getQtaValore() );
        krnDTOStddatovalCustom.setDesValore( dac.getDesValore() );
        krnDTOStddatovalCustom.setModorario( CdtMapper.toCdtDTOPkLite( dac.getModorario() ) );
        krnDTOStddatovalCustom.setRaplav( CdtMapper.toCdtDTOPkLite( dac.getRaplav() ) );
        krnDTOStddatovalCustom.setPersona( CdtMapper.toCdtDTOPkLite( dac.getPersona() ) );
        krnDTOStddatovalCustom.setEnteaz( CdtMapper.toCdtDTOPkLite( dac.getEnteaz() ) );
        krnDTOStddatovalCustom.setUnitaorg( CdtMapper.toCdtDTOPkLite( dac.getUnitaorg() ) );

        // Runs once every field is set, so it works on the complete DTO.
        CdtMapper.resolveToString( krnDTOStddatovalCustom, dac );

        return krnDTOStddatovalCustom;
    }

    /**
     * Element i of the result comes from element i of dacs. For three sources with a null in the
     * middle, i runs 0, 1, 2 and slot 1 stays null.
     */
    @Override
    public KrnDTOStddatovalCustom[] toDTO(KrnDACStddatoval[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOStddatovalCustom[] krnDTOStddatovalCustomTmp = new KrnDTOStddatovalCustom[dacs.length];
        // The array is still all nulls when handed over. This is the single call per batch, made
        // ahead of the per-item conversions that call toCdtDTOUserLog.
        cdtMapper.loadUserLogCache( krnDTOStddatovalCustomTmp, dacs );

        int i = 0;
        for ( KrnDACStddatoval krnDACStddatoval : dacs ) {
            krnDTOStddatovalCustomTmp[i] = toDTO( krnDACStddatoval );
            i++;
        }

        return krnDTOStddatovalCustomTmp;
    }

    @Override
    public List<KrnDTOStddatovalCustom> toDTO(List<KrnDACStddatoval> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOStddatovalCustom> list = new ArrayList<>( dacs.size() );
        // Same preload as the array form, made while the list is still empty.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACStddatoval krnDACStddatoval : dacs ) {
            list.add( toDTO( krnDACStddatoval ) );
        }

        return list;
    }

    /**
     * Array in, list out: the list is sized to dacs.length and gets one entry per element, nulls
     * included.
     */
    @Override
    public List<KrnDTOStddatovalCustom> toDTOList(KrnDACStddatoval[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOStddatovalCustom> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACStddatoval krnDACStddatoval : dacs ) {
            list.add( toDTO( krnDACStddatoval ) );
        }

        return list;
    }

    /**
     * List in, array out: the array length is dacs.size(), and i walks it in the list's iteration
     * order.
     */
    @Override
    public KrnDTOStddatovalCustom[] toDTOArray(List<KrnDACStddatoval> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOStddatovalCustom[] krnDTOStddatovalCustomTmp = new KrnDTOStddatovalCustom[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOStddatovalCustomTmp, dacs );

        int i = 0;
        for ( KrnDACStddatoval krnDACStddatoval : dacs ) {
            krnDTOStddatovalCustomTmp[i] = toDTO( krnDACStddatoval );
            i++;
        }

        return krnDTOStddatovalCustomTmp;
    }

    /**
     * Builds the DAC for one DTO; every batch toDAC form ends up here.
     */
    @Override
    public KrnDACStddatoval toDAC(KrnDTOStddatovalCustom dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target comes from lookup rather than a constructor, and the rest of the method
        // writes into it.
        KrnDACStddatoval krnDACStddatoval = cdtMapper.lookup( dto, KrnDACStddatoval.class );

        // Runs before the copies below, so where it and they touch the same field, the DTO's
        // copied value wins.
        cdtMapper.resolveFakeProxy( dto, krnDACStddatoval );

        krnDACStddatoval.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACStddatoval.setPkid( dto.getPkid() );
        krnDACStddatoval.setCRUD( dto.getCRUD() );
        krnDACStddatoval.setDataIns( dto.getDataIns() );
        krnDACStddatoval.setDataUpd( dto.getDataUpd() );
        krnDACStddatoval.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACStddatoval.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACStddatoval.setCountUpd( dto.getCountUpd() );
        // References come back from their DTO form through resolve, with the DAC class the setter
        // expects.
        krnDACStddatoval.setStddati( cdtMapper.resolve( dto.getStddati(), KrnDACStddati.class ) );
        krnDACStddatoval.setDtaInizio( dto.getDtaInizio() );
        krnDACStddatoval.setDtaFine( dto.getDtaFine() );
        krnDACStddatoval.setCodNorma( dto.getCodNorma() );
        krnDACStddatoval.setQtaValore( dto.getQtaValore() );
        krnDACStddatoval.setDesValore( dto.getDesValore() );
        krnDACStddatoval.setModorario( cdtMapper.resolve( dto.getModorario(), KrnDACModorario.class ) );
        krnDACStddatoval.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        krnDACStddatoval.setPersona( cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        krnDACStddatoval.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        krnDACStddatoval.setUnitaorg( cdtMapper.resolve( dto.getUnitaorg(), OrgDACOrganigramma.class ) );

        // This is the last step, after countUpd was copied, so nothing above overwrites what it
        // sets on the DAC.
        CdtMapper.resolveCountUpd( dto, krnDACStddatoval );

        return krnDACStddatoval;
    }

    /**
     * No user-log preload on this side: each element goes through toDAC on its own, and a null
     * element leaves a null slot.
     */
    @Override
    public KrnDACStddatoval[] toDAC(KrnDTOStddatovalCustom[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACStddatoval[] krnDACStddatovalTmp = new KrnDACStddatoval[dtos.length];

        int i = 0;
        for ( KrnDTOStddatovalCustom krnDTOStddatovalCustom : dtos ) {
            krnDACStddatovalTmp[i] = toDAC( krnDTOStddatovalCustom );
            i++;
        }

        return krnDACStddatovalTmp;
    }

    /**
     * Output size and order match dtos.
     */
    @Override
    public List<KrnDACStddatoval> toDAC(List<KrnDTOStddatovalCustom> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACStddatoval> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOStddatovalCustom krnDTOStddatovalCustom : dtos ) {
            list.add( toDAC( krnDTOStddatovalCustom ) );
        }

        return list;
    }

    /**
     * Array in, list out; the list's capacity is dtos.length.
     */
    @Override
    public List<KrnDACStddatoval> toDACList(KrnDTOStddatovalCustom[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACStddatoval> list = new ArrayList<>( dtos.length );
        for ( KrnDTOStddatovalCustom krnDTOStddatovalCustom : dtos ) {
            list.add( toDAC( krnDTOStddatovalCustom ) );
        }

        return list;
    }

    /**
     * List in, array out; slot i holds the conversion of the list's i-th element.
     */
    @Override
    public KrnDACStddatoval[] toDACArray(List<KrnDTOStddatovalCustom> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACStddatoval[] krnDACStddatovalTmp = new KrnDACStddatoval[dtos.size()];

        int i = 0;
        for ( KrnDTOStddatovalCustom krnDTOStddatovalCustom : dtos ) {
            krnDACStddatovalTmp[i] = toDAC( krnDTOStddatovalCustom );
            i++;
        }

        return krnDACStddatovalTmp;
    }

    /**
     * Fills a DAC the caller already holds instead of one from lookup. The copies match toDAC step
     * for step.
     */
    @Override
    public KrnDACStddatoval copyFieldsFromDtoToDac(KrnDTOStddatovalCustom dto, KrnDACStddatoval dac) throws WebException {
        // A null dto returns null, not the given dac. A non-null dto needs a non-null dac, since
        // the setters below dereference it.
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
        dac.setStddati( cdtMapper.resolve( dto.getStddati(), KrnDACStddati.class ) );
        dac.setDtaInizio( dto.getDtaInizio() );
        dac.setDtaFine( dto.getDtaFine() );
        dac.setCodNorma( dto.getCodNorma() );
        dac.setQtaValore( dto.getQtaValore() );
        dac.setDesValore( dto.getDesValore() );
        dac.setModorario( cdtMapper.resolve( dto.getModorario(), KrnDACModorario.class ) );
        dac.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        dac.setPersona( cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        dac.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        dac.setUnitaorg( cdtMapper.resolve( dto.getUnitaorg(), OrgDACOrganigramma.class ) );

        // Same closing step as toDAC, run after every copy.
        CdtMapper.resolveCountUpd( dto, dac );

        // Returns the same dac object it was given, now updated.
        return dac;
    }
}
