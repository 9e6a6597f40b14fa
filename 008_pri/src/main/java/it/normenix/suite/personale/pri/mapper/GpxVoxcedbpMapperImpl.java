/*
 * Converts pay items of a forecast budget's calculation between their DAC form and their DTO form,
 * in both directions, for single objects, arrays and lists. Each collection method allocates its
 * output at the input's size and fills it by calling the single-object method once per element, so
 * a null element comes out as null at the same position. Toward the DTO, bilprev, contratto and
 * raplav become light key references, while voce becomes a full nested DTO built by GpxVoceMapper.
 * Toward the DAC, cdtMapper.resolve turns those references back into DAC objects. Insert and
 * update dates, users and the update count are not copied in either direction.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxcedbpCustom;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACRaplavbp;
import it.saga.pubblici.personale.dac.GpxDACVoxcedbp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACVoxcedbp and GpxDTOVoxcedbpCustom. A null input always yields a null output.
 */
public class GpxVoxcedbpMapperImpl extends GpxVoxcedbpMapper {

    /**
     * Helper mappers come from MapStruct's Mappers factory when the instance is built; cdtMapper
     * handles proxy lookup, the user-log cache and key references.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Used for the nested voce in both directions, so the DTO carries a full item rather than a
     * key reference.
     */
    private final GpxVoceMapper gpxVoceMapper = Mappers.getMapper( GpxVoceMapper.class );

    @Override
    public GpxDTOVoxcedbpCustom toDTO(GpxDACVoxcedbp dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOVoxcedbpCustom dtoOut = new GpxDTOVoxcedbpCustom();
        // If resolveProxy returns a DTO, that DTO is returned as it is and none of the copies
        // below run; only a null result lets dtoOut be filled from dac.
        GpxDTOVoxcedbpCustom target = cdtMapper.resolveProxy( dtoOut , dac );
        if ( target != null ) {
            return target;
        }

        dtoOut.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        dtoOut.setCRUD( dac.getCRUD() );
        dtoOut.setPkid( dac.getPkid() );
        // bilprev, contratto and raplav become light key references through the static
        // toCdtDTOPkLite rather than full DTOs; only voce is mapped in depth.
        dtoOut.setBilprev( CdtMapper.toCdtDTOPkLite( dac.getBilprev() ) );
        dtoOut.setContratto( CdtMapper.toCdtDTOPkLite( dac.getContratto() ) );
        dtoOut.setRaplav( CdtMapper.toCdtDTOPkLite( dac.getRaplav() ) );
        dtoOut.setVoce( gpxVoceMapper.toDTO( dac.getVoce() ) );
        dtoOut.setQtaAnno( dac.getQtaAnno() );
        dtoOut.setQtaMesedet( dac.getQtaMesedet() );
        dtoOut.setDtaInizio( dac.getDtaInizio() );
        dtoOut.setDtaFine( dac.getDtaFine() );
        dtoOut.setDesVoceorig( dac.getDesVoceorig() );
        dtoOut.setCodColonnabil( dac.getCodColonnabil() );
        dtoOut.setImpImpvox( dac.getImpImpvox() );
        dtoOut.setQtaVox( dac.getQtaVox() );

        return dtoOut;
    }

    @Override
    public GpxDTOVoxcedbpCustom[] toDTO(GpxDACVoxcedbp[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The array is sized to the input and i advances once per element, so slot i holds the
        // mapping of dac[i]; an empty input gives an empty array.
        GpxDTOVoxcedbpCustom[] dtoOutTmp = new GpxDTOVoxcedbpCustom[ dac.length ];
        // Called once, with the still-empty output and the whole input, before any element is
        // mapped rather than once per element.
        cdtMapper.loadUserLogCache( dtoOutTmp , dac );

        int i = 0;
        for ( GpxDACVoxcedbp dacOut : dac ) {
            dtoOutTmp[ i ] = toDTO( dacOut );
            i++;
        }

        return dtoOutTmp;
    }

    @Override
    public List<GpxDTOVoxcedbpCustom> toDTO(List<GpxDACVoxcedbp> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The list is presized and elements are appended in iteration order, so output order
        // matches input order and null elements map to null entries.
        List<GpxDTOVoxcedbpCustom> list = new ArrayList<GpxDTOVoxcedbpCustom>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACVoxcedbp dacOut : dac ) {
            list.add( toDTO( dacOut ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOVoxcedbpCustom> toDTOList(GpxDACVoxcedbp[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOVoxcedbpCustom> list = new ArrayList<GpxDTOVoxcedbpCustom>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACVoxcedbp dacOut : dac ) {
            list.add( toDTO( dacOut ) );
        }

        return list;
    }

    @Override
    public GpxDTOVoxcedbpCustom[] toDTOArray(List<GpxDACVoxcedbp> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The counter i moves in step with the list's iterator, so each of the dac.size() slots is
        // filled exactly once.
        GpxDTOVoxcedbpCustom[] dtoOutTmp = new GpxDTOVoxcedbpCustom[ dac.size() ];
        cdtMapper.loadUserLogCache( dtoOutTmp , dac );

        int i = 0;
        for ( GpxDACVoxcedbp dacOut : dac ) {
            dtoOutTmp[ i ] = toDTO( dacOut );
            i++;
        }

        return dtoOutTmp;
    }

    @Override
    public GpxDACVoxcedbp toDAC(GpxDTOVoxcedbpCustom dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A fresh DAC is built on every call; copyFieldsFromDtoToDac is the path that writes into
        // an existing one.
        GpxDACVoxcedbp dacOut = new GpxDACVoxcedbp();

        dacOut.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dacOut.setPkid( dto.getPkid() );
        dacOut.setCRUD( dto.getCRUD() );
        // Each light reference goes back through cdtMapper.resolve with the DAC class its setter
        // expects; here raplav resolves to GpxDACRaplavbp.
        dacOut.setBilprev( cdtMapper.resolve( dto.getBilprev(), GpxDACBilprev.class ) );
        dacOut.setContratto( cdtMapper.resolve( dto.getContratto(), GpxDACContratto.class ) );
        dacOut.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplavbp.class ) );
        dacOut.setVoce( gpxVoceMapper.toDAC( dto.getVoce() ) );
        dacOut.setQtaAnno( dto.getQtaAnno() );
        dacOut.setQtaMesedet( dto.getQtaMesedet() );
        dacOut.setDtaInizio( dto.getDtaInizio() );
        dacOut.setDtaFine( dto.getDtaFine() );
        dacOut.setDesVoceorig( dto.getDesVoceorig() );
        dacOut.setCodColonnabil( dto.getCodColonnabil() );
        dacOut.setImpImpvox( dto.getImpImpvox() );
        dacOut.setQtaVox( dto.getQtaVox() );

        return dacOut;
    }

    @Override
    public GpxDACVoxcedbp[] toDAC(GpxDTOVoxcedbpCustom[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC-bound collection methods skip loadUserLogCache and only loop over toDAC.
        GpxDACVoxcedbp[] dacOutTmp = new GpxDACVoxcedbp[ dto.length ];

        int i = 0;
        for ( GpxDTOVoxcedbpCustom dtoOut : dto ) {
            dacOutTmp[ i ] = toDAC( dtoOut );
            i++;
        }

        return dacOutTmp;
    }

    @Override
    public List<GpxDACVoxcedbp> toDAC(List<GpxDTOVoxcedbpCustom> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACVoxcedbp> list = new ArrayList<GpxDACVoxcedbp>( dto.size() );
        for ( GpxDTOVoxcedbpCustom dtoOut : dto ) {
            list.add( toDAC( dtoOut ) );
        }

        return list;
    }

    @Override
    public List<GpxDACVoxcedbp> toDACList(GpxDTOVoxcedbpCustom[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACVoxcedbp> list = new ArrayList<GpxDACVoxcedbp>( dto.length );
        for ( GpxDTOVoxcedbpCustom dtoOut : dto ) {
            list.add( toDAC( dtoOut ) );
        }

        return list;
    }

    @Override
    public GpxDACVoxcedbp[] toDACArray(List<GpxDTOVoxcedbpCustom> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACVoxcedbp[] dacOutTmp = new GpxDACVoxcedbp[ dto.size() ];

        int i = 0;
        for ( GpxDTOVoxcedbpCustom dtoOut : dto ) {
            dacOutTmp[ i ] = toDAC( dtoOut );
            i++;
        }

        return dacOutTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACVoxcedbp copyFieldsFromDtoToDac(GpxDTOVoxcedbpCustom dto , GpxDACVoxcedbp dac) throws WebException {
        // With a non-null dto, a null dac throws NullPointerException at the first setter.
        if ( dto == null ) {
            return null;
        }

        // Every listed field is overwritten, nulls included, so a field left null in the DTO
        // clears the matching DAC field.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setBilprev( cdtMapper.resolve( dto.getBilprev(), GpxDACBilprev.class ) );
        dac.setContratto( cdtMapper.resolve( dto.getContratto(), GpxDACContratto.class ) );
        dac.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplavbp.class ) );
        dac.setVoce( gpxVoceMapper.toDAC( dto.getVoce() ) );
        dac.setQtaAnno( dto.getQtaAnno() );
        dac.setQtaMesedet( dto.getQtaMesedet() );
        dac.setDtaInizio( dto.getDtaInizio() );
        dac.setDtaFine( dto.getDtaFine() );
        dac.setDesVoceorig( dto.getDesVoceorig() );
        dac.setCodColonnabil( dto.getCodColonnabil() );
        dac.setImpImpvox( dto.getImpImpvox() );
        dac.setQtaVox( dto.getQtaVox() );

        // The same dac instance that was passed in is returned, not a copy.
        return dac;
    }
}

