/*
 * Converts An1DACCariche into An1DTOCariche and back, singly or in arrays and lists. Each
 * collection method checks for null, sizes its result from the input and delegates every element
 * to the single-object toDTO or toDAC in input order. Toward the DTO, a proxy from
 * cdtMapper.resolveProxy is returned as is; otherwise the fields are copied, desTipoCarica is
 * computed by getDesTipoCarica from the abstract parent, and CdtMapper.resolveToString runs last.
 * Toward the DAC, cdtMapper.lookup supplies the target and copyFieldsFromDtoToDac fills it;
 * desTipoCarica is never copied back.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOCariche;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACCariche;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Implementation of the abstract MapStruct mapper, converting An1DACCariche to An1DTOCariche and back, singly or in
 * arrays and lists. Every variant returns null for null input.
 */
public class An1CaricheMapperImpl extends An1CaricheMapper {

    /**
     * Fetched once from MapStruct's Mappers factory when the instance is built and shared by all
     * methods.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public An1DTOCariche toDTO(An1DACCariche arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        An1DTOCariche dto = new An1DTOCariche();
        // If resolveProxy yields an object, the mapping stops here and that object is returned in
        // place of the fresh dto.
        An1DTOCariche target = cdtMapper.resolveProxy( dto, arg0 );
        if ( target != null ) {
            return target;
        }

        dto.setMessages( msgMessagesMapper.toMsgDTOContainer( arg0.getMessages() ) );
        dto.setCRUD( arg0.getCRUD() );
        dto.setPkid( arg0.getPkid() );
        dto.setDataIns( arg0.getDataIns() );
        // User ids turn into CdtDTOUserLog objects through the instance mapper, whose cache the
        // collection methods load first.
        dto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( arg0.getIdUtenteIns() ) );
        dto.setDataUpd( arg0.getDataUpd() );
        dto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( arg0.getIdUtenteUpd() ) );
        dto.setCountUpd( arg0.getCountUpd() );
        dto.setCod( arg0.getCod() );
        dto.setTipoCarica( arg0.getTipoCarica() );
        dto.setDes( arg0.getDes() );
        dto.setDesBreve( arg0.getDesBreve() );
        // Unlike the copied fields, this text is computed from the whole source by
        // getDesTipoCarica, inherited from the abstract parent; copyFieldsFromDtoToDac does not
        // write it back.
        dto.setDesTipoCarica( getDesTipoCarica(arg0) );

        // Placed after every setter, including the computed description, so it works on the
        // completed dto.
        CdtMapper.resolveToString( dto, arg0 );

        return dto;
    }

    @Override
    public An1DTOCariche[] toDTO(An1DACCariche[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOCariche[] tmp = new An1DTOCariche[dacs.length];
        // Runs once with the empty array and all sources before any element is converted; for an
        // empty input it still runs and an empty array is returned.
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACCariche an1DACCariche : dacs ) {
            tmp[i] = toDTO( an1DACCariche );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DTOCariche> toDTO(List<An1DACCariche> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Created with capacity dacs.size() and filled in input order; an empty input list gives
        // an empty result list, not null.
        List<An1DTOCariche> list = new ArrayList<An1DTOCariche>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACCariche an1DACCariche : dacs ) {
            list.add( toDTO( an1DACCariche ) );
        }

        return list;
    }

    @Override
    public List<An1DTOCariche> toDTOList(An1DACCariche[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOCariche> list = new ArrayList<An1DTOCariche>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACCariche an1DACCariche : dacs ) {
            list.add( toDTO( an1DACCariche ) );
        }

        return list;
    }

    @Override
    public An1DTOCariche[] toDTOArray(List<An1DACCariche> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOCariche[] tmp = new An1DTOCariche[dacs.size()];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACCariche an1DACCariche : dacs ) {
            tmp[i] = toDTO( an1DACCariche );
            i++;
        }

        return tmp;
    }

    @Override
    public An1DACCariche toDAC(An1DTOCariche dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target is the object cdtMapper.lookup returns for this dto and An1DACCariche, which
        // copyFieldsFromDtoToDac then overwrites and returns.
        return copyFieldsFromDtoToDac( dto, cdtMapper.lookup( dto, An1DACCariche.class ) );
    }

    @Override
    public An1DACCariche[] toDAC(An1DTOCariche[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DAC-side collection methods load no user-log cache; a null element in the input
        // becomes a null slot through toDAC.
        An1DACCariche[] tmp = new An1DACCariche[dtos.length];

        int i = 0;
        for ( An1DTOCariche an1DTOCariche : dtos ) {
            tmp[i] = toDAC( an1DTOCariche );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DACCariche> toDAC(List<An1DTOCariche> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACCariche> list = new ArrayList<An1DACCariche>( dtos.size() );
        for ( An1DTOCariche an1DTOCariche : dtos ) {
            list.add( toDAC( an1DTOCariche ) );
        }

        return list;
    }

    @Override
    public List<An1DACCariche> toDACList(An1DTOCariche[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACCariche> list = new ArrayList<An1DACCariche>( dtos.length );
        for ( An1DTOCariche an1DTOCariche : dtos ) {
            list.add( toDAC( an1DTOCariche ) );
        }

        return list;
    }

    @Override
    public An1DACCariche[] toDACArray(List<An1DTOCariche> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACCariche[] tmp = new An1DACCariche[dtos.size()];

        int i = 0;
        for ( An1DTOCariche an1DTOCariche : dtos ) {
            tmp[i] = toDAC( an1DTOCariche );
            i++;
        }

        return tmp;
    }

    @Override
    public An1DACCariche copyFieldsFromDtoToDac(An1DTOCariche dto, An1DACCariche dac) throws WebException {
        // Returns null for a null dto without touching dac; with a non-null dto, dac has to be
        // non-null as its setters run directly.
        if ( dto == null ) {
            return null;
        }

        // Runs before any setter, so it sees dac as it arrived.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The user-log objects are reduced back to Long ids through cdtMapper.resolve.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCod( dto.getCod() );
        // Only the code of the role type is copied back; the derived type description lives on the
        // DTO side alone.
        dac.setTipoCarica( dto.getTipoCarica() );
        dac.setDes( dto.getDes() );
        dac.setDesBreve( dto.getDesBreve() );

        // Kept last so the plain countUpd copy above cannot overwrite what it sets.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
