/*
 * Converts An1DACRegistriTipi objects to An1DTORegistriTipi objects and back, one at a time or as
 * arrays and lists in any mix of the two. Only the single-object toDTO, toDAC and
 * copyFieldsFromDtoToDac copy fields; each collection method returns null for a null input,
 * otherwise sizes its result to the input and calls the single-object method on each element in
 * order. The DTO side passes through cdtMapper.resolveProxy before copying, while the DAC side
 * calls resolveFakeProxy before copying and resolveCountUpd after. Both directions share the two
 * helper mappers held in this instance's fields.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTORegistriTipi;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.registri.An1DACRegistriTipi;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1RegistriTipiMapperImpl extends An1RegistriTipiMapper {

    /**
     * Obtained from MapStruct's Mappers factory when this mapper is constructed and reused by
     * every method here for proxies, user logs, lookups and reference resolution.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public An1DTORegistriTipi toDTO(An1DACRegistriTipi dac ) throws WebException {
        // A null source yields null, not an empty DTO, which is also why null elements in arrays
        // and lists come out as null at the same position.
        if ( dac == null ) {
            return null;
        }

        An1DTORegistriTipi an1DTORegistriTipi = new An1DTORegistriTipi();
        // The blank DTO is passed to resolveProxy with the source; if it returns a non-null
        // object, that object is the result, neither the field copy nor resolveToString runs, and
        // the blank instance is dropped.
        An1DTORegistriTipi target = cdtMapper.resolveProxy( an1DTORegistriTipi, dac );
        if ( target != null ) {
            return target;
        }

        an1DTORegistriTipi.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        an1DTORegistriTipi.setCRUD( dac.getCRUD() );
        an1DTORegistriTipi.setPkid( dac.getPkid() );
        an1DTORegistriTipi.setDataIns( dac.getDataIns() );
        // User ids are not copied as they are; cdtMapper turns the insert user id, and the update
        // user id two lines below, into user-log DTOs.
        an1DTORegistriTipi.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        an1DTORegistriTipi.setDataUpd( dac.getDataUpd() );
        an1DTORegistriTipi.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        an1DTORegistriTipi.setCountUpd( dac.getCountUpd() );
        an1DTORegistriTipi.setCod( dac.getCod() );
        an1DTORegistriTipi.setIdAcl( dac.getIdAcl() );
        an1DTORegistriTipi.setTipo( dac.getTipo() );
        an1DTORegistriTipi.setFlgMulti( dac.getFlgMulti() );
        an1DTORegistriTipi.setFlgUtente( dac.getFlgUtente() );
        an1DTORegistriTipi.setDes( dac.getDes() );

        // Called only after every setter above, so it works on a DTO already filled from this
        // source.
        CdtMapper.resolveToString( an1DTORegistriTipi, dac );

        return an1DTORegistriTipi;
    }

    @Override
    public An1DTORegistriTipi[] toDTO(An1DACRegistriTipi[] dacs ) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTORegistriTipi[] an1DTORegistriTipiTmp = new An1DTORegistriTipi[dacs.length];
        // Called once, before any element is converted, with the still-empty result array and the
        // whole source, so its work comes before every toDTO call in the loop.
        cdtMapper.loadUserLogCache(an1DTORegistriTipiTmp, dacs );

        // The index keeps each output position equal to its input position: a source of three with
        // a null in the middle gives {dto, null, dto}.
        int i = 0;
        for ( An1DACRegistriTipi an1DACRegistriTipi : dacs ) {
            an1DTORegistriTipiTmp[i] = toDTO( an1DACRegistriTipi );
            i++;
        }

        return an1DTORegistriTipiTmp;
    }

    @Override
    public List<An1DTORegistriTipi> toDTO(List<An1DACRegistriTipi> dacs ) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTORegistriTipi> list = new ArrayList<An1DTORegistriTipi>( dacs.size() );
        // Same single preparation call as the array variant, here given the empty list; an empty
        // source gives an empty list.
        cdtMapper.loadUserLogCache(list, dacs );
        for ( An1DACRegistriTipi an1DACRegistriTipi : dacs ) {
            list.add( toDTO( an1DACRegistriTipi ) );
        }

        return list;
    }

    @Override
    public List<An1DTORegistriTipi> toDTOList(An1DACRegistriTipi[] dacs ) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTORegistriTipi> list = new ArrayList<An1DTORegistriTipi>( dacs.length );
        cdtMapper.loadUserLogCache(list, dacs );
        for ( An1DACRegistriTipi an1DACRegistriTipi : dacs ) {
            list.add( toDTO( an1DACRegistriTipi ) );
        }

        return list;
    }

    @Override
    public An1DTORegistriTipi[] toDTOArray(List<An1DACRegistriTipi> dacs ) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Length comes from the list size, and the loop fills indexes 0 to size-1 in iteration
        // order.
        An1DTORegistriTipi[] an1DTORegistriTipiTmp = new An1DTORegistriTipi[dacs.size()];
        cdtMapper.loadUserLogCache(an1DTORegistriTipiTmp, dacs );

        int i = 0;
        for ( An1DACRegistriTipi an1DACRegistriTipi : dacs ) {
            an1DTORegistriTipiTmp[i] = toDTO( an1DACRegistriTipi );
            i++;
        }

        return an1DTORegistriTipiTmp;
    }

    @Override
    public An1DACRegistriTipi toDAC(An1DTORegistriTipi dto ) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC comes from cdtMapper.lookup for this DTO and class, not from a
        // constructor; copyFieldsFromDtoToDac is the variant where the caller supplies the target.
        An1DACRegistriTipi an1DACRegistriTipi = cdtMapper.lookup(dto, An1DACRegistriTipi.class );

        // Runs before the plain setters, so any of the fields set below that it touches is then
        // overwritten from the DTO.
        cdtMapper.resolveFakeProxy(dto, an1DACRegistriTipi);

        an1DACRegistriTipi.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        an1DACRegistriTipi.setPkid( dto.getPkid() );
        an1DACRegistriTipi.setCRUD( dto.getCRUD() );

        an1DACRegistriTipi.setDataIns( dto.getDataIns() );

        an1DACRegistriTipi.setDataUpd( dto.getDataUpd() );

        // The user-log DTO is resolved back to a Long id and cast, because the DAC stores the
        // plain id.
        an1DACRegistriTipi.setIdUtenteIns((Long) cdtMapper.resolve( dto.getIdUtenteIns(), Long.class));

        an1DACRegistriTipi.setIdUtenteUpd((Long) cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class));

        an1DACRegistriTipi.setCountUpd( dto.getCountUpd() );
        an1DACRegistriTipi.setCod( dto.getCod() );
        an1DACRegistriTipi.setDes( dto.getDes() );
        an1DACRegistriTipi.setFlgUtente( dto.getFlgUtente() );
        an1DACRegistriTipi.setFlgMulti( dto.getFlgMulti() );
        an1DACRegistriTipi.setTipo( dto.getTipo() );
        an1DACRegistriTipi.setIdAcl( dto.getIdAcl() );

        // Runs last, after countUpd has been copied straight from the DTO, so whatever count it
        // leaves on the DAC is final.
        CdtMapper.resolveCountUpd(dto, an1DACRegistriTipi);

        return an1DACRegistriTipi;
    }

    @Override
    public An1DACRegistriTipi[] toDAC(An1DTORegistriTipi[] dtos ) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DAC direction has no preparation call before its loops; each element goes through
        // toDAC on its own, and nulls stay in place.
        An1DACRegistriTipi[] an1DACRegistriTipiTmp = new An1DACRegistriTipi[dtos.length];

        int i = 0;
        for ( An1DTORegistriTipi an1DTORegistriTipi : dtos ) {
            an1DACRegistriTipiTmp[i] = toDAC( an1DTORegistriTipi );
            i++;
        }

        return an1DACRegistriTipiTmp;
    }

    @Override
    public List<An1DACRegistriTipi> toDAC(List<An1DTORegistriTipi> dtos ) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACRegistriTipi> list = new ArrayList<An1DACRegistriTipi>( dtos.size() );
        for ( An1DTORegistriTipi an1DTORegistriTipi : dtos ) {
            list.add( toDAC( an1DTORegistriTipi ) );
        }

        return list;
    }

    @Override
    public List<An1DACRegistriTipi> toDACList(An1DTORegistriTipi[] dtos ) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACRegistriTipi> list = new ArrayList<An1DACRegistriTipi>( dtos.length );
        for ( An1DTORegistriTipi an1DTORegistriTipi : dtos ) {
            list.add( toDAC( an1DTORegistriTipi ) );
        }

        return list;
    }

    @Override
    public An1DACRegistriTipi[] toDACArray(List<An1DTORegistriTipi> dtos ) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACRegistriTipi[] an1DACRegistriTipiTmp = new An1DACRegistriTipi[dtos.size()];

        int i = 0;
        for ( An1DTORegistriTipi an1DTORegistriTipi : dtos ) {
            an1DACRegistriTipiTmp[i] = toDAC( an1DTORegistriTipi );
            i++;
        }

        return an1DACRegistriTipiTmp;
    }

    @Override
    public An1DACRegistriTipi copyFieldsFromDtoToDac(An1DTORegistriTipi dto, An1DACRegistriTipi dac ) throws WebException {
        // A null DTO returns null and leaves the given dac unchanged; otherwise dac receives the
        // same copy as in toDAC, with the same proxy-first, count-last order, and that same object
        // is returned.
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );

        dac.setDataIns( dto.getDataIns() );

        dac.setDataUpd( dto.getDataUpd() );

        dac.setIdUtenteIns((Long) cdtMapper.resolve( dto.getIdUtenteIns(), Long.class));

        dac.setIdUtenteUpd((Long) cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class));

        dac.setCountUpd( dto.getCountUpd() );
        dac.setCod( dto.getCod() );
        dac.setDes( dto.getDes() );
        dac.setFlgUtente( dto.getFlgUtente() );
        dac.setFlgMulti( dto.getFlgMulti() );
        dac.setTipo( dto.getTipo() );
        dac.setIdAcl( dto.getIdAcl() );

        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }
}
