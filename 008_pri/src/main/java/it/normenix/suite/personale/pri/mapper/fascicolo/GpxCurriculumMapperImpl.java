/*
 * Converts curriculum entries between GpxDACCurriculum and GpxDTOCurriculum, one at a time or in
 * arrays and lists; every batch form delegates to the single-object toDTO or toDAC. Toward the
 * DTO, resolveProxy may supply the whole result. Otherwise the fields are copied, and
 * resolveToString then afterMapping close the method. Toward the DAC, the entry is written into
 * the object from lookup, or, in copyFieldsFromDtoToDac, into one the caller passes, with
 * resolveFakeProxy first and resolveCountUpd last. Child entries are turned into DACs by calling
 * this class's own toDAC again, so a whole tree converts in one call.
 */
package it.normenix.suite.personale.pri.mapper.fascicolo;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxTpmetaMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCurriculum;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACMetaval;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACCurriculum and GpxDTOCurriculum: a curriculum entry; its person, type and value go through their mappers, and afterMapping links the children to it and builds the value's text. Its parent and value are not mapped, nor its children toward the DTO. */
public class GpxCurriculumMapperImpl extends GpxCurriculumMapper {

    /**
     * The four helpers come from MapStruct's factory when this object is built and are shared by
     * all its calls.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxPersonaMapper gpxPersonaMapper = Mappers.getMapper( GpxPersonaMapper.class );
    private final GpxTpmetaMapper gpxTpmetaMapper = Mappers.getMapper( GpxTpmetaMapper.class );

    @Override
    public GpxDTOCurriculum toDTO(GpxDACCurriculum dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCurriculum gpxDTOCurriculum = new GpxDTOCurriculum();

        // When this returns non-null, that object is the answer, and afterMapping and the copies
        // below are skipped for it.
        GpxDTOCurriculum target = (GpxDTOCurriculum) cdtMapper.resolveProxy( gpxDTOCurriculum, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCurriculum.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCurriculum.setCRUD( dac.getCRUD() );
        gpxDTOCurriculum.setPkid( dac.getPkid() );
        gpxDTOCurriculum.setDataIns( dac.getDataIns() );
        // User ids become user-log objects; toDAC turns them back into Long ids.
        gpxDTOCurriculum.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCurriculum.setDataUpd( dac.getDataUpd() );
        gpxDTOCurriculum.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCurriculum.setCountUpd( dac.getCountUpd() );
        gpxDTOCurriculum.setCodFreeval( dac.getCodFreeval() );
        gpxDTOCurriculum.setDesFreeval( dac.getDesFreeval() );
        gpxDTOCurriculum.setDtaFreeval( dac.getDtaFreeval() );
        gpxDTOCurriculum.setFlgFreeval( dac.getFlgFreeval() );
        gpxDTOCurriculum.setQtaFreeval( dac.getQtaFreeval() );
        gpxDTOCurriculum.setImpFreeval( dac.getImpFreeval() );
        gpxDTOCurriculum.setNoteCurr( dac.getNoteCurr() );
        gpxDTOCurriculum.setCodSubcurr( dac.getCodSubcurr() );
        gpxDTOCurriculum.setDtaInizio( dac.getDtaInizio() );
        gpxDTOCurriculum.setDtaFine( dac.getDtaFine() );
        // Person and tpmeta are converted in full by their own mappers, while metaval gets the
        // static toCdtDTOPkLite form.
        gpxDTOCurriculum.setPersona( gpxPersonaMapper.toDTO( dac.getPersona() ) );
        gpxDTOCurriculum.setTpmeta( gpxTpmetaMapper.toDTO( dac.getTpmeta() ) );
        gpxDTOCurriculum.setMetaval( CdtMapper.toCdtDTOPkLite( dac.getMetaval() ) );

        // Runs after all copies and before afterMapping, so afterMapping receives a DTO that is
        // already complete.
        CdtMapper.resolveToString( gpxDTOCurriculum, dac );

        // Last step of the conversion; it gets both the source DAC and the filled DTO.
        afterMapping( dac, gpxDTOCurriculum );

        return gpxDTOCurriculum;
    }

    /**
     * Array in, array out: slot i holds toDTO of dacs[i]. With four sources of which the last is
     * null, i runs 0 to 3 and slot 3 stays null.
     */
    @Override
    public GpxDTOCurriculum[] toDTO(GpxDACCurriculum[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCurriculum[] gpxDTOCurriculumTmp = new GpxDTOCurriculum[dacs.length];
        // Called once, while every slot is still null and before the per-item calls to
        // toCdtDTOUserLog.
        cdtMapper.loadUserLogCache( gpxDTOCurriculumTmp, dacs );

        int i = 0;
        for ( GpxDACCurriculum gpxDACCurriculum : dacs ) {
            gpxDTOCurriculumTmp[i] = toDTO( gpxDACCurriculum );
            i++;
        }

        return gpxDTOCurriculumTmp;
    }

    @Override
    public List<GpxDTOCurriculum> toDTO(List<GpxDACCurriculum> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCurriculum> list = new ArrayList<>( dacs.size() );
        // The list is empty when handed over, and this is the only preload for the batch.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCurriculum gpxDACCurriculum : dacs ) {
            list.add( toDTO( gpxDACCurriculum ) );
        }

        return list;
    }

    /**
     * Array in, list out; the list gets dacs.length entries in array order.
     */
    @Override
    public List<GpxDTOCurriculum> toDTOList(GpxDACCurriculum[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCurriculum> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCurriculum gpxDACCurriculum : dacs ) {
            list.add( toDTO( gpxDACCurriculum ) );
        }

        return list;
    }

    /**
     * List in, array out; the array length equals dacs.size().
     */
    @Override
    public GpxDTOCurriculum[] toDTOArray(List<GpxDACCurriculum> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCurriculum[] gpxDTOCurriculumTmp = new GpxDTOCurriculum[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCurriculumTmp, dacs );

        int i = 0;
        for ( GpxDACCurriculum gpxDACCurriculum : dacs ) {
            gpxDTOCurriculumTmp[i] = toDTO( gpxDACCurriculum );
            i++;
        }

        return gpxDTOCurriculumTmp;
    }

    @Override
    public GpxDACCurriculum toDAC(GpxDTOCurriculum dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC to fill comes from lookup, and each setter below writes into it.
        GpxDACCurriculum gpxDACCurriculum = cdtMapper.lookup( dto, GpxDACCurriculum.class );

        // Comes before the copies, so any field both touch ends with the DTO's value.
        cdtMapper.resolveFakeProxy( dto, gpxDACCurriculum );

        gpxDACCurriculum.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCurriculum.setPkid( dto.getPkid() );
        gpxDACCurriculum.setCRUD( dto.getCRUD() );
        gpxDACCurriculum.setDataIns( dto.getDataIns() );
        gpxDACCurriculum.setDataUpd( dto.getDataUpd() );
        gpxDACCurriculum.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCurriculum.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCurriculum.setCountUpd( dto.getCountUpd() );
        gpxDACCurriculum.setCodFreeval( dto.getCodFreeval() );
        gpxDACCurriculum.setDesFreeval( dto.getDesFreeval() );
        gpxDACCurriculum.setDtaFreeval( dto.getDtaFreeval() );
        gpxDACCurriculum.setFlgFreeval( dto.getFlgFreeval() );
        gpxDACCurriculum.setQtaFreeval( dto.getQtaFreeval() );
        gpxDACCurriculum.setImpFreeval( dto.getImpFreeval() );
        gpxDACCurriculum.setNoteCurr( dto.getNoteCurr() );
        gpxDACCurriculum.setCodSubcurr( dto.getCodSubcurr() );
        gpxDACCurriculum.setDtaInizio( dto.getDtaInizio() );
        gpxDACCurriculum.setDtaFine( dto.getDtaFine() );
        // Person and tpmeta are rebuilt by their own mappers' toDAC, and metaval is resolved
        // against GpxDACMetaval.
        gpxDACCurriculum.setPersona( gpxPersonaMapper.toDAC( dto.getPersona() ) );
        gpxDACCurriculum.setTpmeta( gpxTpmetaMapper.toDAC( dto.getTpmeta() ) );
        gpxDACCurriculum.setMetaval( cdtMapper.resolve( dto.getMetaval(), GpxDACMetaval.class ) );
        // Each child goes through this class's toDAC, which maps its own children in turn. So a
        // parent with two children, one of which has a child of its own, runs toDAC four times. A
        // null child collection yields null.
        gpxDACCurriculum.setListaCurriculumFigli( toDAC( dto.getListaCurriculumFigli() ) );

        // Runs after every copy, the child conversion included, so nothing above overwrites what
        // it sets.
        CdtMapper.resolveCountUpd( dto, gpxDACCurriculum );

        return gpxDACCurriculum;
    }

    /**
     * No user-log preload in this direction; each element is converted on its own.
     */
    @Override
    public GpxDACCurriculum[] toDAC(GpxDTOCurriculum[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCurriculum[] gpxDACCurriculumTmp = new GpxDACCurriculum[dtos.length];

        int i = 0;
        for ( GpxDTOCurriculum gpxDTOCurriculum : dtos ) {
            gpxDACCurriculumTmp[i] = toDAC( gpxDTOCurriculum );
            i++;
        }

        return gpxDACCurriculumTmp;
    }

    /**
     * Keeps size and order, and null elements give null entries.
     */
    @Override
    public List<GpxDACCurriculum> toDAC(List<GpxDTOCurriculum> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCurriculum> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOCurriculum gpxDTOCurriculum : dtos ) {
            list.add( toDAC( gpxDTOCurriculum ) );
        }

        return list;
    }

    /**
     * Array in, list out, with one entry per element.
     */
    @Override
    public List<GpxDACCurriculum> toDACList(GpxDTOCurriculum[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCurriculum> list = new ArrayList<>( dtos.length );
        for ( GpxDTOCurriculum gpxDTOCurriculum : dtos ) {
            list.add( toDAC( gpxDTOCurriculum ) );
        }

        return list;
    }

    /**
     * List in, array out; slot i matches the list's i-th element.
     */
    @Override
    public GpxDACCurriculum[] toDACArray(List<GpxDTOCurriculum> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCurriculum[] gpxDACCurriculumTmp = new GpxDACCurriculum[dtos.size()];

        int i = 0;
        for ( GpxDTOCurriculum gpxDTOCurriculum : dtos ) {
            gpxDACCurriculumTmp[i] = toDAC( gpxDTOCurriculum );
            i++;
        }

        return gpxDACCurriculumTmp;
    }

    /**
     * Writes into a DAC the caller supplies instead of one from lookup, but the children still go
     * through toDAC and so through lookup.
     */
    @Override
    public GpxDACCurriculum copyFieldsFromDtoToDac(GpxDTOCurriculum dto, GpxDACCurriculum dac) throws WebException {
        // A null dto gives null, not the dac passed in. With a non-null dto, the dac must be
        // non-null, as the setters dereference it.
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
        dac.setPersona( gpxPersonaMapper.toDAC( dto.getPersona() ) );
        dac.setTpmeta( gpxTpmetaMapper.toDAC( dto.getTpmeta() ) );
        dac.setMetaval( cdtMapper.resolve( dto.getMetaval(), GpxDACMetaval.class ) );
        dac.setListaCurriculumFigli( toDAC( dto.getListaCurriculumFigli() ) );

        CdtMapper.resolveCountUpd( dto, dac );

        // Returns the same dac object, now updated.
        return dac;
    }
}
