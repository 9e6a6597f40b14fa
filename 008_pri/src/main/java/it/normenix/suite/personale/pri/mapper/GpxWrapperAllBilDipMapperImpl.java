/*
 * Converts GpxDACWrapperAllBilDip to GpxDTOWrapperAllBilDip and back, singly or as arrays and
 * lists. DAC to DTO first asks cdtMapper.resolveProxy for a target and copies fields only when it
 * returns null; each DAC-to-DTO collection method calls cdtMapper.loadUserLogCache once, with the
 * empty result and the source, before mapping elements one by one through toDTO. DTO to DAC has no
 * proxy or cache step and builds a new DAC each time. In both directions messages are converted by
 * msgMessagesMapper while the other fields are copied as they are.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperAllBilDip;
import it.saga.pubblici.personale.dac.GpxDACWrapperAllBilDip;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACWrapperAllBilDip and GpxDTOWrapperAllBilDip. A null input always yields a null output.
 */
public class GpxWrapperAllBilDipMapperImpl extends GpxWrapperAllBilDipMapper {

    /**
     * Each mapper instance obtains these helpers once, through MapStruct's factory, and every
     * method below uses them.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOWrapperAllBilDip toDTO(GpxDACWrapperAllBilDip dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOWrapperAllBilDip dtoOut = new GpxDTOWrapperAllBilDip();
        // A non-null result is returned as is and the copy below is skipped; only a null result
        // lets this method fill dtoOut itself.
        GpxDTOWrapperAllBilDip target = cdtMapper.resolveProxy( dtoOut , dac );
        if ( target != null ) {
            return target;
        }

        // The messages container is converted to its DTO type rather than shared, while CRUD, pkid
        // and the personal fields are copied as they are.
        dtoOut.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        dtoOut.setCRUD( dac.getCRUD() );
        dtoOut.setPkid( dac.getPkid() );
        dtoOut.setIdRaplav( dac.getIdRaplav() );
        dtoOut.setNumMatricola( dac.getNumMatricola() );
        dtoOut.setCognome( dac.getCognome() );
        dtoOut.setNome( dac.getNome() );
        dtoOut.setCodiceFiscale( dac.getCodiceFiscale() );

        return dtoOut;
    }

    @Override
    public GpxDTOWrapperAllBilDip[] toDTO(GpxDACWrapperAllBilDip[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOWrapperAllBilDip[] dtoOutTmp = new GpxDTOWrapperAllBilDip[ dac.length ];
        // Called once per collection, before any element is mapped, while every slot of the array
        // is still null.
        cdtMapper.loadUserLogCache( dtoOutTmp , dac );

        int i = 0;
        for ( GpxDACWrapperAllBilDip dacOut : dac ) {
            // Every element passes through toDTO, so the proxy check runs per element and a null
            // element yields a null entry.
            dtoOutTmp[ i ] = toDTO( dacOut );
            i++;
        }

        return dtoOutTmp;
    }

    @Override
    public List<GpxDTOWrapperAllBilDip> toDTO(List<GpxDACWrapperAllBilDip> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOWrapperAllBilDip> list = new ArrayList<GpxDTOWrapperAllBilDip>( dac.size() );
        // Same order as the array form: one cache call with the still-empty list, then one toDTO
        // per element.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACWrapperAllBilDip dacOut : dac ) {
            list.add( toDTO( dacOut ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOWrapperAllBilDip> toDTOList(GpxDACWrapperAllBilDip[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOWrapperAllBilDip> list = new ArrayList<GpxDTOWrapperAllBilDip>( dac.length );
        // Array source, list result; the cache call and the per-element mapping follow the same
        // order as above.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACWrapperAllBilDip dacOut : dac ) {
            list.add( toDTO( dacOut ) );
        }

        return list;
    }

    @Override
    public GpxDTOWrapperAllBilDip[] toDTOArray(List<GpxDACWrapperAllBilDip> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Sized from the list; i follows the list's iteration order, so element k lands at index
        // k.
        GpxDTOWrapperAllBilDip[] dtoOutTmp = new GpxDTOWrapperAllBilDip[ dac.size() ];
        cdtMapper.loadUserLogCache( dtoOutTmp , dac );

        int i = 0;
        for ( GpxDACWrapperAllBilDip dacOut : dac ) {
            dtoOutTmp[ i ] = toDTO( dacOut );
            i++;
        }

        return dtoOutTmp;
    }

    @Override
    public GpxDACWrapperAllBilDip toDAC(GpxDTOWrapperAllBilDip dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Always a new DAC; nothing of the resolveProxy step applies in this direction.
        GpxDACWrapperAllBilDip dacOut = new GpxDACWrapperAllBilDip();

        // Messages go through toMsgDacContainer, the reverse of the call used in toDTO.
        dacOut.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dacOut.setPkid( dto.getPkid() );
        dacOut.setCRUD( dto.getCRUD() );
        dacOut.setIdRaplav( dto.getIdRaplav() );
        dacOut.setNumMatricola( dto.getNumMatricola() );
        dacOut.setCognome( dto.getCognome() );
        dacOut.setNome( dto.getNome() );
        dacOut.setCodiceFiscale( dto.getCodiceFiscale() );

        return dacOut;
    }

    @Override
    public GpxDACWrapperAllBilDip[] toDAC(GpxDTOWrapperAllBilDip[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The result has the input's length; a null DTO gives a null entry through toDAC.
        GpxDACWrapperAllBilDip[] dacOutTmp = new GpxDACWrapperAllBilDip[ dto.length ];

        int i = 0;
        for ( GpxDTOWrapperAllBilDip dtoOut : dto ) {
            dacOutTmp[ i ] = toDAC( dtoOut );
            i++;
        }

        return dacOutTmp;
    }

    @Override
    public List<GpxDACWrapperAllBilDip> toDAC(List<GpxDTOWrapperAllBilDip> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACWrapperAllBilDip> list = new ArrayList<GpxDACWrapperAllBilDip>( dto.size() );
        // Each DTO maps through toDAC; no cache call is made for this direction.
        for ( GpxDTOWrapperAllBilDip dtoOut : dto ) {
            list.add( toDAC( dtoOut ) );
        }

        return list;
    }

    @Override
    public List<GpxDACWrapperAllBilDip> toDACList(GpxDTOWrapperAllBilDip[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Capacity taken from the array length; an empty array gives an empty list.
        List<GpxDACWrapperAllBilDip> list = new ArrayList<GpxDACWrapperAllBilDip>( dto.length );
        for ( GpxDTOWrapperAllBilDip dtoOut : dto ) {
            list.add( toDAC( dtoOut ) );
        }

        return list;
    }

    @Override
    public GpxDACWrapperAllBilDip[] toDACArray(List<GpxDTOWrapperAllBilDip> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Array sized from the list; elements keep the list's iteration order.
        GpxDACWrapperAllBilDip[] dacOutTmp = new GpxDACWrapperAllBilDip[ dto.size() ];

        int i = 0;
        for ( GpxDTOWrapperAllBilDip dtoOut : dto ) {
            dacOutTmp[ i ] = toDAC( dtoOut );
            i++;
        }

        return dacOutTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACWrapperAllBilDip copyFieldsFromDtoToDac(GpxDTOWrapperAllBilDip dto , GpxDACWrapperAllBilDip dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // dac must be non-null here; each mapped field is overwritten, messages included, and any
        // other state dac holds is left as it was.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setIdRaplav( dto.getIdRaplav() );
        dac.setNumMatricola( dto.getNumMatricola() );
        dac.setCognome( dto.getCognome() );
        dac.setNome( dto.getNome() );
        dac.setCodiceFiscale( dto.getCodiceFiscale() );

        return dac;
    }
}

