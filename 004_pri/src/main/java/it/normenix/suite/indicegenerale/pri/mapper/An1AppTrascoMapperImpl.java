/*
 * Converts AppTrasco records between the DAC form and the DTO form, in both directions, for single
 * objects, arrays and lists. Every array and list method loops over its input and calls the
 * single-object toDTO or toDAC for each element, so field handling lives only in those two methods
 * and in copyFieldsFromDtoToDac. The two helper mappers held in fields are shared by all methods.
 * The collection methods that produce DTOs call cdtMapper.loadUserLogCache once per batch before
 * converting any element; the ones that produce DACs do not.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOAppTrasco;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACAppTrasco;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1AppTrascoMapperImpl extends An1AppTrascoMapper {

  /**
   * One instance is shared by every method here; it converts the insert and update user fields in
   * both directions and handles proxy resolution, lookup and countUpd.
   */
  private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
  private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Creates a new DTO, but first passes it with the source to resolveProxy; when that returns a
     * non-null object, that object is returned as is and none of the fields below are copied.
     * Otherwise every field is copied, with both user ids converted by toCdtDTOUserLog, and
     * resolveToString is called only after all fields are set.
     */
    @Override
    public An1DTOAppTrasco toDTO(An1DACAppTrasco dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTOAppTrasco an1DTOAppTrasco = new An1DTOAppTrasco();
        An1DTOAppTrasco target = cdtMapper.<An1DTOAppTrasco> resolveProxy( an1DTOAppTrasco, dac );
        if ( target != null ) {
        return target;
        }

        an1DTOAppTrasco.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        an1DTOAppTrasco.setCRUD( dac.getCRUD() );
        an1DTOAppTrasco.setPkid( dac.getPkid() );
        an1DTOAppTrasco.setDataIns( dac.getDataIns() );
        an1DTOAppTrasco.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        an1DTOAppTrasco.setDataUpd( dac.getDataUpd() );
        an1DTOAppTrasco.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        an1DTOAppTrasco.setCountUpd( dac.getCountUpd() );
        an1DTOAppTrasco.setAppTrasco( dac.getAppTrasco() );
        an1DTOAppTrasco.setDes( dac.getDes() );
        an1DTOAppTrasco.setFlgPermettiBon( dac.getFlgPermettiBon() );
        an1DTOAppTrasco.setFlgAppDefault( dac.getFlgAppDefault() );
        an1DTOAppTrasco.setFlgModificabile( dac.getFlgModificabile() );
        an1DTOAppTrasco.setFlgSetup( dac.getFlgSetup() );

        CdtMapper.resolveToString( an1DTOAppTrasco, dac );

        return an1DTOAppTrasco;
    }
    /**
     * Null input gives null, and a null element gives a null slot because the single toDTO returns
     * null for it. loadUserLogCache receives the still-empty result array and the source before
     * the loop, so it runs before any element's user ids are converted.
     */
    @Override
    public An1DTOAppTrasco[] toDTO(An1DACAppTrasco[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOAppTrasco[] an1DTOAppTrascoTmp = new An1DTOAppTrasco[dacs.length];
        cdtMapper.loadUserLogCache( an1DTOAppTrascoTmp, dacs );

        int i = 0;
        for( An1DACAppTrasco an1DACAppTrasco : dacs ) {
            an1DTOAppTrascoTmp[i] = toDTO( an1DACAppTrasco );
            ++i;
        }

        return an1DTOAppTrascoTmp;
    }
    @Override
    public List<An1DTOAppTrasco> toDTO(List<An1DACAppTrasco> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOAppTrasco> list = new ArrayList( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );

        for( An1DACAppTrasco an1DACAppTrasco : dacs ) {
            list.add( toDTO( an1DACAppTrasco ) );
        }

        return list;
    }
    /**
     * Takes an array and returns a list; e.g. three elements with the middle one null give a list
     * of size 3 whose second entry is null.
     */
    @Override
    public List<An1DTOAppTrasco> toDTOList(An1DACAppTrasco[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOAppTrasco> list = new ArrayList( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );

        for( An1DACAppTrasco an1DACAppTrasco : dacs ) {
            list.add( toDTO( an1DACAppTrasco ) );
        }

        return list;
    }
    @Override
    public An1DTOAppTrasco[] toDTOArray(List<An1DACAppTrasco> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOAppTrasco[] an1DTOAppTrascoTmp = new An1DTOAppTrasco[dacs.size()];
        cdtMapper.loadUserLogCache( an1DTOAppTrascoTmp, dacs );

        int i = 0;
        for( An1DACAppTrasco an1DACAppTrasco : dacs ) {
            an1DTOAppTrascoTmp[i] = toDTO( an1DACAppTrasco );
            ++i;
        }

        return an1DTOAppTrascoTmp;
    }
    /**
     * Takes the target DAC from cdtMapper.lookup instead of constructing one, then calls
     * resolveFakeProxy before copying, so the DTO values are written over whatever the looked-up
     * object holds. User ids go back to Long through cdtMapper.resolve. resolveCountUpd runs after
     * the plain countUpd copy, so that copy cannot overwrite what it sets.
     */
    @Override
    public An1DACAppTrasco toDAC(An1DTOAppTrasco dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        An1DACAppTrasco an1DACAppTrasco = (An1DACAppTrasco) cdtMapper.lookup( dto, An1DACAppTrasco.class );
        cdtMapper.resolveFakeProxy( dto, an1DACAppTrasco );

        an1DACAppTrasco.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        an1DACAppTrasco.setPkid( dto.getPkid() );
        an1DACAppTrasco.setCRUD( dto.getCRUD() );
        an1DACAppTrasco.setDataIns( dto.getDataIns() );
        an1DACAppTrasco.setDataUpd( dto.getDataUpd() );
        an1DACAppTrasco.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        an1DACAppTrasco.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        an1DACAppTrasco.setCountUpd( dto.getCountUpd() );
        an1DACAppTrasco.setAppTrasco( dto.getAppTrasco() );
        an1DACAppTrasco.setDes( dto.getDes() );
        an1DACAppTrasco.setFlgAppDefault( dto.getFlgAppDefault() );
        an1DACAppTrasco.setFlgPermettiBon( dto.getFlgPermettiBon() );
        an1DACAppTrasco.setFlgModificabile( dto.getFlgModificabile() );
        an1DACAppTrasco.setFlgSetup( dto.getFlgSetup() );

        CdtMapper.resolveCountUpd( dto, an1DACAppTrasco );

        return an1DACAppTrasco;
    }
    /**
     * Unlike the collection methods that produce DTOs, this one and the other DAC-producing
     * collection methods make no loadUserLogCache call and simply convert each element with toDAC;
     * null elements stay null.
     */
    @Override
    public An1DACAppTrasco[] toDAC(An1DTOAppTrasco[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACAppTrasco[] an1DACAppTrascoTmp = new An1DACAppTrasco[dtos.length];

        int i = 0;
        for( An1DTOAppTrasco an1DTOAppTrasco : dtos ) {
            an1DACAppTrascoTmp[i] = toDAC( an1DTOAppTrasco );
            ++i;
        }

        return an1DACAppTrascoTmp;
    }
    @Override
    public List<An1DACAppTrasco> toDAC(List<An1DTOAppTrasco> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACAppTrasco> list = new ArrayList( dtos.size() );
        for( An1DTOAppTrasco an1DTOAppTrasco : dtos ) {
            list.add( toDAC( an1DTOAppTrasco ) );
        }

        return list;
    }
    @Override
    public List<An1DACAppTrasco> toDACList(An1DTOAppTrasco[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACAppTrasco> list = new ArrayList( dtos.length );
        for( An1DTOAppTrasco an1DTOAppTrasco : dtos ) {
            list.add( toDAC( an1DTOAppTrasco ) );
        }

        return list;
    }
    @Override
    public An1DACAppTrasco[] toDACArray(List<An1DTOAppTrasco> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACAppTrasco[] an1DACAppTrascoTmp = new An1DACAppTrasco[dtos.size()];

        int i = 0;
        for( An1DTOAppTrasco an1DTOAppTrasco : dtos ) {
            an1DACAppTrascoTmp[i] = toDAC( an1DTOAppTrasco );
            ++i;
        }

        return an1DACAppTrascoTmp;
    }
    /**
     * Writes into the DAC the caller passes in instead of a looked-up one, and otherwise keeps the
     * order of toDAC: resolveFakeProxy, then the field copy, then resolveCountUpd. A null dto
     * returns null rather than the passed dac.
     */
    @Override
    public An1DACAppTrasco copyFieldsFromDtoToDac(An1DTOAppTrasco dto, An1DACAppTrasco dac) throws WebException {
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
        dac.setAppTrasco( dto.getAppTrasco() );
        dac.setDes( dto.getDes() );
        dac.setFlgAppDefault( dto.getFlgAppDefault() );
        dac.setFlgPermettiBon( dto.getFlgPermettiBon() );
        dac.setFlgModificabile( dto.getFlgModificabile() );
        dac.setFlgSetup( dto.getFlgSetup() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
