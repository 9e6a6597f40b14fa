/*
 * Converts portal log entries between An1DACLogPortale and An1DTOLogPortale in both directions,
 * singly and as arrays or lists. Each collection method passes its elements to the single-object
 * toDTO or toDAC, so the per-record rules sit there and in copyFieldsFromDtoToDac. Besides the
 * audit fields, each record carries tipo, email, codiceFiscale, dataNascita, nome and cognome,
 * which are copied unchanged both ways. An1LogPortaleDetMapperImpl obtains this class for its
 * nested LogPortale values, so changes here also affect detail mapping.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOLogPortale;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACLogPortale;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1LogPortaleMapperImpl extends An1LogPortaleMapper {

    /**
     * These helpers are shared by every method of the instance. cdtMapper serves proxies, lookups,
     * audit user ids and the user log cache, and msgMessagesMapper serves the messages container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null input gives null. A non-null result from resolveProxy, given the empty DTO and the
     * source, is returned directly, and no field is copied in that case.
     */
    @Override
    public An1DTOLogPortale toDTO(An1DACLogPortale dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTOLogPortale an1DTOLogPortale = new An1DTOLogPortale();
        An1DTOLogPortale  target = cdtMapper.resolveProxy( an1DTOLogPortale, dac );
        if ( target != null ) {
            return target;
        }

        an1DTOLogPortale.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        an1DTOLogPortale.setCRUD( dac.getCRUD() );
        an1DTOLogPortale.setPkid( dac.getPkid() );
        an1DTOLogPortale.setDataIns( dac.getDataIns() );
        // The audit user ids change form here. In the DAC they are Long values (toDAC resolves
        // them back with Long.class), and here they become whatever toCdtDTOUserLog builds.
        an1DTOLogPortale.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        an1DTOLogPortale.setDataUpd( dac.getDataUpd() );
        an1DTOLogPortale.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        an1DTOLogPortale.setCountUpd( dac.getCountUpd() );
        // The personal fields are copied as they are, with no null checks or formatting.
        an1DTOLogPortale.setTipo( dac.getTipo() );
        an1DTOLogPortale.setEmail( dac.getEmail() );
        an1DTOLogPortale.setCodiceFiscale( dac.getCodiceFiscale() );
        an1DTOLogPortale.setDataNascita( dac.getDataNascita() );
        an1DTOLogPortale.setNome( dac.getNome() );
        an1DTOLogPortale.setCognome( dac.getCognome() );

        // This comes after all fields are set, so the helper sees the complete DTO.
        CdtMapper.resolveToString( an1DTOLogPortale ,dac );

        return an1DTOLogPortale;
    }

    /**
     * The output has the same length and order as the input, with null elements becoming null
     * slots. The cache is loaded with the empty result before the loop.
     */
    @Override
    public An1DTOLogPortale[] toDTO(An1DACLogPortale[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOLogPortale[] an1DTOLogPortaleTmp = new An1DTOLogPortale[ dacs.length ];
        cdtMapper.loadUserLogCache( an1DTOLogPortaleTmp, dacs );

        int i = 0;
        for ( An1DACLogPortale an1DACLogPortale : dacs ) {
            an1DTOLogPortaleTmp[i] = toDTO( an1DACLogPortale );
            i++;
        }

        return an1DTOLogPortaleTmp;
    }

    /**
     * List variant: null gives null, empty gives empty, and order is kept.
     */
    @Override
    public List<An1DTOLogPortale> toDTO(List<An1DACLogPortale> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOLogPortale> list = new ArrayList<An1DTOLogPortale>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );

        for ( An1DACLogPortale an1DACLogPortale : dacs ) {
            list.add( toDTO( an1DACLogPortale ) );
        }

        return list;
    }

    /**
     * Array-to-list variant. The cache is primed before any element is added.
     */
    @Override
    public List<An1DTOLogPortale> toDTOList(An1DACLogPortale[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOLogPortale> list = new ArrayList<An1DTOLogPortale>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );

        for ( An1DACLogPortale an1DACLogPortale : dacs ) {
            list.add( toDTO( an1DACLogPortale ) );
        }

        return list;
    }

    /**
     * List-to-array variant, filled by position.
     */
    @Override
    public An1DTOLogPortale[] toDTOArray(List<An1DACLogPortale> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOLogPortale[] an1DTOLogPortaleTmp = new An1DTOLogPortale[ dacs.size() ];
        cdtMapper.loadUserLogCache( an1DTOLogPortaleTmp, dacs );

        int i = 0;
        for ( An1DACLogPortale an1DACLogPortale : dacs ) {
            an1DTOLogPortaleTmp[i] = toDTO( an1DACLogPortale );
            i++;
        }

        return an1DTOLogPortaleTmp;
    }

    /**
     * Starts from cdtMapper.lookup's result for the DTO, not a new instance, then applies
     * resolveFakeProxy before writing fields. Every field below is set on that looked-up object.
     */
    @Override
    public An1DACLogPortale toDAC(An1DTOLogPortale dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        An1DACLogPortale an1DACLogPortale = cdtMapper.lookup( dto, An1DACLogPortale.class );
        cdtMapper.resolveFakeProxy( dto, an1DACLogPortale );

        an1DACLogPortale.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        an1DACLogPortale.setPkid( dto.getPkid() );
        an1DACLogPortale.setCRUD( dto.getCRUD() );
        an1DACLogPortale.setDataIns( dto.getDataIns() );
        an1DACLogPortale.setDataUpd( dto.getDataUpd() );
        an1DACLogPortale.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        an1DACLogPortale.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        an1DACLogPortale.setCountUpd( dto.getCountUpd() );
        // The personal fields are written in a different order than in toDTO, but each one is a
        // straight copy, so the order has no effect.
        an1DACLogPortale.setCognome( dto.getCognome() );
        an1DACLogPortale.setNome( dto.getNome() );
        an1DACLogPortale.setDataNascita( dto.getDataNascita() );
        an1DACLogPortale.setCodiceFiscale( dto.getCodiceFiscale() );
        an1DACLogPortale.setEmail( dto.getEmail() );
        an1DACLogPortale.setTipo( dto.getTipo() );

        // This runs last so it sees countUpd and every other copied value.
        CdtMapper.resolveCountUpd( dto, an1DACLogPortale );

        return an1DACLogPortale;
    }

    /**
     * No user cache is loaded for DAC output. Each element goes through toDAC, and null slots are
     * kept.
     */
    @Override
    public An1DACLogPortale[] toDAC(An1DTOLogPortale[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACLogPortale[] an1DACLogPortaleTmp = new An1DACLogPortale[ dtos.length ];

        int i = 0;
        for ( An1DTOLogPortale an1DTOLogPortale : dtos ) {
            an1DACLogPortaleTmp[i] = toDAC( an1DTOLogPortale );
            i++;
        }

        return an1DACLogPortaleTmp;
    }

    /**
     * List form of the element-wise toDAC.
     */
    @Override
    public List<An1DACLogPortale> toDAC(List<An1DTOLogPortale> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACLogPortale> list = new ArrayList<An1DACLogPortale>( dtos.size() );
        for ( An1DTOLogPortale an1DTOLogPortale : dtos ) {
            list.add( toDAC( an1DTOLogPortale ) );
        }

        return list;
    }

    /**
     * Array-to-list variant of the element-wise toDAC.
     */
    @Override
    public List<An1DACLogPortale> toDACList(An1DTOLogPortale[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACLogPortale> list = new ArrayList<An1DACLogPortale>( dtos.length );
        for ( An1DTOLogPortale an1DTOLogPortale : dtos ) {
            list.add( toDAC( an1DTOLogPortale ) );
        }

        return list;
    }

    /**
     * List-to-array variant of the element-wise toDAC.
     */
    @Override
    public An1DACLogPortale[] toDACArray(List<An1DTOLogPortale> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACLogPortale[] an1DACLogPortaleTmp = new An1DACLogPortale[ dtos.size() ];

        int i = 0;
        for ( An1DTOLogPortale an1DTOLogPortale : dtos ) {
            an1DACLogPortaleTmp[i] = toDAC( an1DTOLogPortale );
            i++;
        }

        return an1DACLogPortaleTmp;
    }

    /**
     * Fills the caller's dac in place and returns it. A null dto returns null and leaves dac
     * untouched. A non-null dto needs a non-null dac because its setters are called directly.
     */
    @Override
    public An1DACLogPortale copyFieldsFromDtoToDac(An1DTOLogPortale dto, An1DACLogPortale dac) throws WebException {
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
        // This class has no nested objects, so every field is overwritten from the DTO, including
        // null values.
        dac.setCognome( dto.getCognome() );
        dac.setNome( dto.getNome() );
        dac.setDataNascita( dto.getDataNascita() );
        dac.setCodiceFiscale( dto.getCodiceFiscale() );
        dac.setEmail( dto.getEmail() );
        dac.setTipo( dto.getTipo() );

        // This runs after all fields are written.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
