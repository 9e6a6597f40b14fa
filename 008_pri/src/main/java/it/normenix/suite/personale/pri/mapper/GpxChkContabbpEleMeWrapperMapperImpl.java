/*
 * Maps the check rows between GpxDACChkContabbpEleMeWrapper and GpxDTOChkContabbpEleMeWrapper.
 * Unlike a plain record mapper, the DAC side does not build its object with new: toDAC asks
 * cdtMapper.lookup for the instance and applies resolveFakeProxy before copying.
 * copyFieldsFromDtoToDac applies the same resolveFakeProxy step to a DAC the caller supplies. The
 * four related entities travel as light key references toward the DTO and are resolved back to DAC
 * types on return. Every array and list method delegates element by element to the single-object
 * conversions.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOChkContabbpEleMeWrapper;
import it.saga.pubblici.personale.dac.GpxDACChkContabbpEleMeWrapper;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACRaplavbp;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACChkContabbpEleMeWrapper and GpxDTOChkContabbpEleMeWrapper: a row of the check of a forecast budget's accounting by element, over several entities; its relations as references, user logs through CdtMapper. */
public class GpxChkContabbpEleMeWrapperMapperImpl extends GpxChkContabbpEleMeWrapperMapper {

    /**
     * Obtained through MapStruct's Mappers factory at construction. Every method here uses it, for
     * proxy handling, the lookup on the DAC side, reference and user-log conversion, and user-log
     * preparation before collection conversions.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container both ways.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOChkContabbpEleMeWrapper toDTO(GpxDACChkContabbpEleMeWrapper dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOChkContabbpEleMeWrapper gpxDTOChkContabbpEleMeWrapper = new GpxDTOChkContabbpEleMeWrapper();

        // resolveProxy is given the empty DTO and the source, and its result is cast to the DTO
        // type. A non-null result is returned immediately, skipping every field below, the four
        // references among them.
        GpxDTOChkContabbpEleMeWrapper target = (GpxDTOChkContabbpEleMeWrapper) cdtMapper.resolveProxy( gpxDTOChkContabbpEleMeWrapper, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOChkContabbpEleMeWrapper.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOChkContabbpEleMeWrapper.setCRUD( dac.getCRUD() );
        gpxDTOChkContabbpEleMeWrapper.setPkid( dac.getPkid() );
        gpxDTOChkContabbpEleMeWrapper.setDataIns( dac.getDataIns() );
        // User ids become user-log DTOs here. toDAC resolves them back to Long.
        gpxDTOChkContabbpEleMeWrapper.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOChkContabbpEleMeWrapper.setDataUpd( dac.getDataUpd() );
        gpxDTOChkContabbpEleMeWrapper.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOChkContabbpEleMeWrapper.setCountUpd( dac.getCountUpd() );
        // The four related entities are reduced through the static toCdtDTOPkLite rather than the
        // instance field. toDAC and copyFieldsFromDtoToDac resolve them back to GpxDACRaplavbp,
        // GpxDACContratto, GpxDACContrib and GpxDACValgrvox.
        gpxDTOChkContabbpEleMeWrapper.setRaplavbp( CdtMapper.toCdtDTOPkLite( dac.getRaplavbp() ) );
        gpxDTOChkContabbpEleMeWrapper.setContratto( CdtMapper.toCdtDTOPkLite( dac.getContratto() ) );
        gpxDTOChkContabbpEleMeWrapper.setContrib( CdtMapper.toCdtDTOPkLite( dac.getContrib() ) );
        gpxDTOChkContabbpEleMeWrapper.setValgrvox( CdtMapper.toCdtDTOPkLite( dac.getValgrvox() ) );
        // The month quantity, the element-type code and description, and the three amounts are
        // copied unchanged, with no recalculation here. impDifferenza is taken from the source,
        // not derived from impAllegato and impContab.
        gpxDTOChkContabbpEleMeWrapper.setQtaMesedet( dac.getQtaMesedet() );
        gpxDTOChkContabbpEleMeWrapper.setCodTipoele( dac.getCodTipoele() );
        gpxDTOChkContabbpEleMeWrapper.setDesTipoele( dac.getDesTipoele() );
        gpxDTOChkContabbpEleMeWrapper.setImpAllegato( dac.getImpAllegato() );
        gpxDTOChkContabbpEleMeWrapper.setImpContab( dac.getImpContab() );
        gpxDTOChkContabbpEleMeWrapper.setImpDifferenza( dac.getImpDifferenza() );

        // Called after all fields and references are set.
        CdtMapper.resolveToString( gpxDTOChkContabbpEleMeWrapper, dac );

        return gpxDTOChkContabbpEleMeWrapper;
    }

    @Override
    public GpxDTOChkContabbpEleMeWrapper[] toDTO(GpxDACChkContabbpEleMeWrapper[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOChkContabbpEleMeWrapper[] tmp = new GpxDTOChkContabbpEleMeWrapper[dacs.length];
        // One call over the empty array and all sources, made before any element goes through
        // toDTO. The DAC-direction collections make no such call.
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        // The manual index keeps positions aligned. For sources at indexes 0, 1 and 2 with index 2
        // null, the result holds two DTOs and then null.
        for ( GpxDACChkContabbpEleMeWrapper gpxDACChkContabbpEleMeWrapper : dacs ) {
            tmp[i] = toDTO( gpxDACChkContabbpEleMeWrapper );
            i++;
        }

        return tmp;
    }

    @Override
    public List<GpxDTOChkContabbpEleMeWrapper> toDTO(List<GpxDACChkContabbpEleMeWrapper> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOChkContabbpEleMeWrapper> list = new ArrayList<>( dacs.size() );
        // Same single preparatory call before the list is filled.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACChkContabbpEleMeWrapper gpxDACChkContabbpEleMeWrapper : dacs ) {
            list.add( toDTO( gpxDACChkContabbpEleMeWrapper ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOChkContabbpEleMeWrapper> toDTOList(GpxDACChkContabbpEleMeWrapper[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOChkContabbpEleMeWrapper> list = new ArrayList<>( dacs.length );
        // Array in, list out; the same sequence, with the list sized to dacs.length.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACChkContabbpEleMeWrapper gpxDACChkContabbpEleMeWrapper : dacs ) {
            list.add( toDTO( gpxDACChkContabbpEleMeWrapper ) );
        }

        return list;
    }

    @Override
    public GpxDTOChkContabbpEleMeWrapper[] toDTOArray(List<GpxDACChkContabbpEleMeWrapper> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOChkContabbpEleMeWrapper[] tmp = new GpxDTOChkContabbpEleMeWrapper[dacs.size()];
        // List in, array out; the preparation again comes first.
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( GpxDACChkContabbpEleMeWrapper gpxDACChkContabbpEleMeWrapper : dacs ) {
            tmp[i] = toDTO( gpxDACChkContabbpEleMeWrapper );
            i++;
        }

        return tmp;
    }

    @Override
    public GpxDACChkContabbpEleMeWrapper toDAC(GpxDTOChkContabbpEleMeWrapper dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC comes from cdtMapper.lookup rather than new. Its fields are then
        // overwritten. The result is used without a null check, so for any non-null dto this call
        // has to return an instance.
        GpxDACChkContabbpEleMeWrapper gpxDACChkContabbpEleMeWrapper = cdtMapper.lookup( dto, GpxDACChkContabbpEleMeWrapper.class );

        // Applied before any field copy, so every setter below writes over whatever this step
        // leaves on the DAC.
        cdtMapper.resolveFakeProxy( dto, gpxDACChkContabbpEleMeWrapper );

        gpxDACChkContabbpEleMeWrapper.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACChkContabbpEleMeWrapper.setPkid( dto.getPkid() );
        gpxDACChkContabbpEleMeWrapper.setCRUD( dto.getCRUD() );
        gpxDACChkContabbpEleMeWrapper.setDataIns( dto.getDataIns() );
        gpxDACChkContabbpEleMeWrapper.setDataUpd( dto.getDataUpd() );
        // User-log DTOs are turned back into Long ids.
        gpxDACChkContabbpEleMeWrapper.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACChkContabbpEleMeWrapper.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACChkContabbpEleMeWrapper.setCountUpd( dto.getCountUpd() );
        // Each reference is resolved to its concrete DAC class, the reverse of toCdtDTOPkLite in
        // toDTO.
        gpxDACChkContabbpEleMeWrapper.setRaplavbp( cdtMapper.resolve( dto.getRaplavbp(), GpxDACRaplavbp.class ) );
        gpxDACChkContabbpEleMeWrapper.setContratto( cdtMapper.resolve( dto.getContratto(), GpxDACContratto.class ) );
        gpxDACChkContabbpEleMeWrapper.setContrib( cdtMapper.resolve( dto.getContrib(), GpxDACContrib.class ) );
        gpxDACChkContabbpEleMeWrapper.setValgrvox( cdtMapper.resolve( dto.getValgrvox(), GpxDACValgrvox.class ) );
        gpxDACChkContabbpEleMeWrapper.setQtaMesedet( dto.getQtaMesedet() );
        gpxDACChkContabbpEleMeWrapper.setCodTipoele( dto.getCodTipoele() );
        gpxDACChkContabbpEleMeWrapper.setDesTipoele( dto.getDesTipoele() );
        gpxDACChkContabbpEleMeWrapper.setImpAllegato( dto.getImpAllegato() );
        gpxDACChkContabbpEleMeWrapper.setImpContab( dto.getImpContab() );
        gpxDACChkContabbpEleMeWrapper.setImpDifferenza( dto.getImpDifferenza() );

        // Runs last, after countUpd has been copied and every other field set.
        CdtMapper.resolveCountUpd( dto, gpxDACChkContabbpEleMeWrapper );

        return gpxDACChkContabbpEleMeWrapper;
    }

    @Override
    public GpxDACChkContabbpEleMeWrapper[] toDAC(GpxDTOChkContabbpEleMeWrapper[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Each element goes through toDAC, so each non-null one also goes through the lookup and
        // resolveFakeProxy steps.
        GpxDACChkContabbpEleMeWrapper[] tmp = new GpxDACChkContabbpEleMeWrapper[dtos.length];

        int i = 0;
        for ( GpxDTOChkContabbpEleMeWrapper gpxDTOChkContabbpEleMeWrapper : dtos ) {
            // A null DTO element gives null at the same index, since toDAC returns null before
            // calling lookup.
            tmp[i] = toDAC( gpxDTOChkContabbpEleMeWrapper );
            i++;
        }

        return tmp;
    }

    @Override
    public List<GpxDACChkContabbpEleMeWrapper> toDAC(List<GpxDTOChkContabbpEleMeWrapper> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACChkContabbpEleMeWrapper> list = new ArrayList<>( dtos.size() );
        // Same per-element delegation, in list order.
        for ( GpxDTOChkContabbpEleMeWrapper gpxDTOChkContabbpEleMeWrapper : dtos ) {
            list.add( toDAC( gpxDTOChkContabbpEleMeWrapper ) );
        }

        return list;
    }

    @Override
    public List<GpxDACChkContabbpEleMeWrapper> toDACList(GpxDTOChkContabbpEleMeWrapper[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACChkContabbpEleMeWrapper> list = new ArrayList<>( dtos.length );
        for ( GpxDTOChkContabbpEleMeWrapper gpxDTOChkContabbpEleMeWrapper : dtos ) {
            list.add( toDAC( gpxDTOChkContabbpEleMeWrapper ) );
        }

        return list;
    }

    @Override
    public GpxDACChkContabbpEleMeWrapper[] toDACArray(List<GpxDTOChkContabbpEleMeWrapper> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACChkContabbpEleMeWrapper[] tmp = new GpxDACChkContabbpEleMeWrapper[dtos.size()];

        int i = 0;
        for ( GpxDTOChkContabbpEleMeWrapper gpxDTOChkContabbpEleMeWrapper : dtos ) {
            tmp[i] = toDAC( gpxDTOChkContabbpEleMeWrapper );
            i++;
        }

        return tmp;
    }

    /**
     * Like toDAC, but writes into the dac argument instead of one obtained by lookup. A null dto
     * returns null and leaves dac untouched. A non-null dto with a null dac hands null to
     * resolveFakeProxy and then fails at the first setter.
     */
    @Override
    public GpxDACChkContabbpEleMeWrapper copyFieldsFromDtoToDac(GpxDTOChkContabbpEleMeWrapper dto, GpxDACChkContabbpEleMeWrapper dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The same step toDAC applies to its looked-up instance, done here before any field is
        // written.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The references are resolved to DAC classes, exactly as in toDAC.
        dac.setRaplavbp( cdtMapper.resolve( dto.getRaplavbp(), GpxDACRaplavbp.class ) );
        dac.setContratto( cdtMapper.resolve( dto.getContratto(), GpxDACContratto.class ) );
        dac.setContrib( cdtMapper.resolve( dto.getContrib(), GpxDACContrib.class ) );
        dac.setValgrvox( cdtMapper.resolve( dto.getValgrvox(), GpxDACValgrvox.class ) );
        dac.setQtaMesedet( dto.getQtaMesedet() );
        dac.setCodTipoele( dto.getCodTipoele() );
        dac.setDesTipoele( dto.getDesTipoele() );
        dac.setImpAllegato( dto.getImpAllegato() );
        dac.setImpContab( dto.getImpContab() );
        dac.setImpDifferenza( dto.getImpDifferenza() );

        // Kept after setCountUpd, matching the order in toDAC.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
