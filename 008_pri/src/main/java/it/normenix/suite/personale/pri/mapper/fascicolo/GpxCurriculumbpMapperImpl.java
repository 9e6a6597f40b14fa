/*
 * Maps GpxDACCurriculumbp entries to GpxDTOCurriculumbp and back, singly or in arrays and lists;
 * each batch form passes its elements one by one to the single-object toDTO or toDAC. A DTO is
 * either whatever resolveProxy returns or a new object filled by plain copies and helper
 * conversions, finished by resolveToString and then afterMapping. A DAC is either the object
 * lookup returns or, through copyFieldsFromDtoToDac, the one the caller passes. On that DAC,
 * resolveFakeProxy runs first and resolveCountUpd runs last. Child entries recurse through toDAC,
 * so one call converts the whole subtree beneath an entry.
 */
package it.normenix.suite.personale.pri.mapper.fascicolo;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonabpMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxTpmetaMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOCurriculumbp;
import it.saga.pubblici.personale.dac.GpxDACCurriculumbp;
import it.saga.pubblici.personale.dac.GpxDACMetaval;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACCurriculumbp and GpxDTOCurriculumbp: a curriculum entry of a forecast budget's person; its person, type and value go through their mappers, and afterMapping links the children to it and builds the value's text. Its parent and value are not mapped, nor its children toward the DTO. */
public class GpxCurriculumbpMapperImpl extends GpxCurriculumbpMapper {

    /**
     * Fetched from MapStruct's factory when this object is created; every method below uses these
     * same four instances.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * The person goes through GpxPersonabpMapper in both toDTO and toDAC.
     */
    private final GpxPersonabpMapper gpxPersonabpMapper = Mappers.getMapper( GpxPersonabpMapper.class );
    private final GpxTpmetaMapper gpxTpmetaMapper = Mappers.getMapper( GpxTpmetaMapper.class );

    @Override
    public GpxDTOCurriculumbp toDTO(GpxDACCurriculumbp dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCurriculumbp gpxDTOCurriculumbp = new GpxDTOCurriculumbp();

        // A non-null result here is returned directly, skipping every copy below and afterMapping.
        // The cast expects that object to be a GpxDTOCurriculumbp.
        GpxDTOCurriculumbp target = (GpxDTOCurriculumbp) cdtMapper.resolveProxy( gpxDTOCurriculumbp, dac );
        if ( target != null ) {
            return target;
        }

        // Messages are the only field handled by MsgMessagesMapper; toDAC maps them back with
        // toMsgDacContainer.
        gpxDTOCurriculumbp.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCurriculumbp.setCRUD( dac.getCRUD() );
        gpxDTOCurriculumbp.setPkid( dac.getPkid() );
        gpxDTOCurriculumbp.setDataIns( dac.getDataIns() );
        // Both user ids turn into user-log objects here and back into Long ids in toDAC.
        gpxDTOCurriculumbp.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCurriculumbp.setDataUpd( dac.getDataUpd() );
        gpxDTOCurriculumbp.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCurriculumbp.setCountUpd( dac.getCountUpd() );
        gpxDTOCurriculumbp.setCodFreeval( dac.getCodFreeval() );
        gpxDTOCurriculumbp.setDesFreeval( dac.getDesFreeval() );
        gpxDTOCurriculumbp.setDtaFreeval( dac.getDtaFreeval() );
        gpxDTOCurriculumbp.setFlgFreeval( dac.getFlgFreeval() );
        gpxDTOCurriculumbp.setQtaFreeval( dac.getQtaFreeval() );
        gpxDTOCurriculumbp.setImpFreeval( dac.getImpFreeval() );
        gpxDTOCurriculumbp.setNoteCurr( dac.getNoteCurr() );
        gpxDTOCurriculumbp.setCodSubcurr( dac.getCodSubcurr() );
        gpxDTOCurriculumbp.setDtaInizio( dac.getDtaInizio() );
        gpxDTOCurriculumbp.setDtaFine( dac.getDtaFine() );
        // Person and tpmeta get full DTOs from their mappers, while metaval is reduced with the
        // static toCdtDTOPkLite.
        gpxDTOCurriculumbp.setPersona( gpxPersonabpMapper.toDTO( dac.getPersona() ) );
        gpxDTOCurriculumbp.setTpmeta( gpxTpmetaMapper.toDTO( dac.getTpmeta() ) );
        gpxDTOCurriculumbp.setMetaval( CdtMapper.toCdtDTOPkLite( dac.getMetaval() ) );

        // Comes after the last copy, so it sees every field set.
        CdtMapper.resolveToString( gpxDTOCurriculumbp, dac );

        // Final step, given both the DAC and the finished DTO; it does not run when resolveProxy
        // supplied the result.
        afterMapping( dac, gpxDTOCurriculumbp );

        return gpxDTOCurriculumbp;
    }

    /**
     * Slot i of the result is toDTO(dacs[i]). For example, two sources [x, null] give [dto of x,
     * null], with i going 0 then 1.
     */
    @Override
    public GpxDTOCurriculumbp[] toDTO(GpxDACCurriculumbp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCurriculumbp[] gpxDTOCurriculumbpTmp = new GpxDTOCurriculumbp[dacs.length];
        // One preload per batch, made with the empty array before any toDTO runs and calls
        // toCdtDTOUserLog.
        cdtMapper.loadUserLogCache( gpxDTOCurriculumbpTmp, dacs );

        int i = 0;
        for ( GpxDACCurriculumbp gpxDACCurriculumbp : dacs ) {
            gpxDTOCurriculumbpTmp[i] = toDTO( gpxDACCurriculumbp );
            i++;
        }

        return gpxDTOCurriculumbpTmp;
    }

    @Override
    public List<GpxDTOCurriculumbp> toDTO(List<GpxDACCurriculumbp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCurriculumbp> list = new ArrayList<>( dacs.size() );
        // The list is still empty at this point; the per-item conversions follow.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCurriculumbp gpxDACCurriculumbp : dacs ) {
            list.add( toDTO( gpxDACCurriculumbp ) );
        }

        return list;
    }

    /**
     * Array in, list out; both capacity and entry count are dacs.length.
     */
    @Override
    public List<GpxDTOCurriculumbp> toDTOList(GpxDACCurriculumbp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCurriculumbp> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCurriculumbp gpxDACCurriculumbp : dacs ) {
            list.add( toDTO( gpxDACCurriculumbp ) );
        }

        return list;
    }

    /**
     * List in, array out; i follows the list's iteration order.
     */
    @Override
    public GpxDTOCurriculumbp[] toDTOArray(List<GpxDACCurriculumbp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCurriculumbp[] gpxDTOCurriculumbpTmp = new GpxDTOCurriculumbp[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCurriculumbpTmp, dacs );

        int i = 0;
        for ( GpxDACCurriculumbp gpxDACCurriculumbp : dacs ) {
            gpxDTOCurriculumbpTmp[i] = toDTO( gpxDACCurriculumbp );
            i++;
        }

        return gpxDTOCurriculumbpTmp;
    }

    @Override
    public GpxDACCurriculumbp toDAC(GpxDTOCurriculumbp dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC to fill is obtained from lookup, and all setters below write into it.
        GpxDACCurriculumbp gpxDACCurriculumbp = cdtMapper.lookup( dto, GpxDACCurriculumbp.class );

        // Runs ahead of the copies, so a field set both here and below keeps the DTO's value.
        cdtMapper.resolveFakeProxy( dto, gpxDACCurriculumbp );

        gpxDACCurriculumbp.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCurriculumbp.setPkid( dto.getPkid() );
        gpxDACCurriculumbp.setCRUD( dto.getCRUD() );
        gpxDACCurriculumbp.setDataIns( dto.getDataIns() );
        gpxDACCurriculumbp.setDataUpd( dto.getDataUpd() );
        gpxDACCurriculumbp.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCurriculumbp.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCurriculumbp.setCountUpd( dto.getCountUpd() );
        gpxDACCurriculumbp.setCodFreeval( dto.getCodFreeval() );
        gpxDACCurriculumbp.setDesFreeval( dto.getDesFreeval() );
        gpxDACCurriculumbp.setDtaFreeval( dto.getDtaFreeval() );
        gpxDACCurriculumbp.setFlgFreeval( dto.getFlgFreeval() );
        gpxDACCurriculumbp.setQtaFreeval( dto.getQtaFreeval() );
        gpxDACCurriculumbp.setImpFreeval( dto.getImpFreeval() );
        gpxDACCurriculumbp.setNoteCurr( dto.getNoteCurr() );
        gpxDACCurriculumbp.setCodSubcurr( dto.getCodSubcurr() );
        gpxDACCurriculumbp.setDtaInizio( dto.getDtaInizio() );
        gpxDACCurriculumbp.setDtaFine( dto.getDtaFine() );
        // Person and tpmeta are rebuilt by their mappers' toDAC, and metaval goes through resolve
        // with GpxDACMetaval.
        gpxDACCurriculumbp.setPersona( gpxPersonabpMapper.toDAC( dto.getPersona() ) );
        gpxDACCurriculumbp.setTpmeta( gpxTpmetaMapper.toDAC( dto.getTpmeta() ) );
        gpxDACCurriculumbp.setMetaval( cdtMapper.resolve( dto.getMetaval(), GpxDACMetaval.class ) );
        // Calls toDAC again for the children, and each child does the same for its own. So
        // converting a root with three children and two grandchildren makes six toDAC calls on
        // entries. A null child collection maps to null.
        gpxDACCurriculumbp.setListaCurriculumFigli( toDAC( dto.getListaCurriculumFigli() ) );

        // Last step, after countUpd and the children were set, so no copy above overwrites what it
        // sets.
        CdtMapper.resolveCountUpd( dto, gpxDACCurriculumbp );

        return gpxDACCurriculumbp;
    }

    /**
     * This side has no user-log preload: elements are converted independently, and nulls stay
     * null.
     */
    @Override
    public GpxDACCurriculumbp[] toDAC(GpxDTOCurriculumbp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCurriculumbp[] gpxDACCurriculumbpTmp = new GpxDACCurriculumbp[dtos.length];

        int i = 0;
        for ( GpxDTOCurriculumbp gpxDTOCurriculumbp : dtos ) {
            gpxDACCurriculumbpTmp[i] = toDAC( gpxDTOCurriculumbp );
            i++;
        }

        return gpxDACCurriculumbpTmp;
    }

    /**
     * Size and order of dtos are kept.
     */
    @Override
    public List<GpxDACCurriculumbp> toDAC(List<GpxDTOCurriculumbp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCurriculumbp> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOCurriculumbp gpxDTOCurriculumbp : dtos ) {
            list.add( toDAC( gpxDTOCurriculumbp ) );
        }

        return list;
    }

    /**
     * Array in, list out, one entry per element.
     */
    @Override
    public List<GpxDACCurriculumbp> toDACList(GpxDTOCurriculumbp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCurriculumbp> list = new ArrayList<>( dtos.length );
        for ( GpxDTOCurriculumbp gpxDTOCurriculumbp : dtos ) {
            list.add( toDAC( gpxDTOCurriculumbp ) );
        }

        return list;
    }

    /**
     * List in, array out; slot i matches element i.
     */
    @Override
    public GpxDACCurriculumbp[] toDACArray(List<GpxDTOCurriculumbp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCurriculumbp[] gpxDACCurriculumbpTmp = new GpxDACCurriculumbp[dtos.size()];

        int i = 0;
        for ( GpxDTOCurriculumbp gpxDTOCurriculumbp : dtos ) {
            gpxDACCurriculumbpTmp[i] = toDAC( gpxDTOCurriculumbp );
            i++;
        }

        return gpxDACCurriculumbpTmp;
    }

    /**
     * Same steps as toDAC, but into the dac the caller hands in; the children are still built
     * through toDAC and lookup.
     */
    @Override
    public GpxDACCurriculumbp copyFieldsFromDtoToDac(GpxDTOCurriculumbp dto, GpxDACCurriculumbp dac) throws WebException {
        // Returns null for a null dto rather than the dac. When dto is non-null, dac must not be
        // null, because the setters below use it.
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
        dac.setCodFreeval( dto.getCodFreeval() );
        dac.setDesFreeval( dto.getDesFreeval() );
        dac.setDtaFreeval( dto.getDtaFreeval() );
        dac.setFlgFreeval( dto.getFlgFreeval() );
        dac.setQtaFreeval( dto.getQtaFreeval() );
        dac.setImpFreeval( dto.getImpFreeval() );
        dac.setNoteCurr( dto.getNoteCurr() );
        dac.setCodSubcurr( dto.getCodSubcurr() );
        dac.setDtaInizio( dto.getDtaInizio() );
        dac.setDtaFine( dto.getDtaFine() );
        dac.setPersona( gpxPersonabpMapper.toDAC( dto.getPersona() ) );
        dac.setTpmeta( gpxTpmetaMapper.toDAC( dto.getTpmeta() ) );
        dac.setMetaval( cdtMapper.resolve( dto.getMetaval(), GpxDACMetaval.class ) );
        dac.setListaCurriculumFigli( toDAC( dto.getListaCurriculumFigli() ) );

        CdtMapper.resolveCountUpd( dto, dac );

        // The same object as the dac argument, updated in place.
        return dac;
    }
}
