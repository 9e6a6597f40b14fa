/*
 * Converts portal log detail records between An1DACLogPortaleDet and An1DTOLogPortaleDet in both
 * directions, for single objects, arrays and lists. Each collection method passes its elements one
 * at a time to the single-object toDTO or toDAC, so the per-record rules live only there and in
 * copyFieldsFromDtoToDac. The nested LogPortale and Blocco values go to their own mappers. Audit
 * user ids, proxies and messages go through the shared cdtMapper and msgMessagesMapper helpers.
 * Collection methods that produce DTOs prime cdtMapper's user log cache before converting any
 * element; those that produce DACs do not.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOLogPortale;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOLogPortaleDet;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACLogPortale;
import it.saga.pubblici.anagrafeUnica.An1DACLogPortaleDet;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1LogPortaleDetMapperImpl extends An1LogPortaleDetMapper {

    /**
     * These helper mappers come from MapStruct's Mappers.getMapper when each instance is created,
     * and every method below shares them.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * This resolves to An1LogPortaleMapperImpl, so a detail's nested LogPortale follows the same
     * toDTO, toDAC and copyFieldsFromDtoToDac rules as a standalone one.
     */
    private final An1LogPortaleMapper an1LogPortaleMapper = Mappers.getMapper( An1LogPortaleMapper.class );
    private final An1BlocchiMapper an1BlocchiMapper = Mappers.getMapper( An1BlocchiMapper.class );

    /**
     * Null input gives null. Otherwise an empty DTO is built first and passed with the source to
     * cdtMapper.resolveProxy. If that call returns anything non-null, that object is returned as
     * is, which skips every field copy below and the final resolveToString.
     */
    @Override
    public An1DTOLogPortaleDet toDTO(An1DACLogPortaleDet dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTOLogPortaleDet an1DTOLogPortaleDet = new An1DTOLogPortaleDet();
        An1DTOLogPortaleDet  target = cdtMapper.resolveProxy( an1DTOLogPortaleDet, dac );
        if ( target != null ) {
            return target;
        }

        // Plain fields are copied unchanged. The two audit user ids go through toCdtDTOUserLog,
        // and a null LogPortale stays null because An1LogPortaleMapperImpl.toDTO returns null for
        // null.
        an1DTOLogPortaleDet.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        an1DTOLogPortaleDet.setCRUD( dac.getCRUD() );
        an1DTOLogPortaleDet.setPkid( dac.getPkid() );
        an1DTOLogPortaleDet.setDataIns( dac.getDataIns() );
        an1DTOLogPortaleDet.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        an1DTOLogPortaleDet.setDataUpd( dac.getDataUpd() );
        an1DTOLogPortaleDet.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        an1DTOLogPortaleDet.setCountUpd( dac.getCountUpd() );
        an1DTOLogPortaleDet.setLogPortale( an1LogPortaleMapper.toDTO( dac.getLogPortale() ) );
        an1DTOLogPortaleDet.setBlocco( an1BlocchiMapper.toDTO( dac.getBlocco() ) );

        // This runs only after every field is set, so the static helper gets the fully populated
        // DTO together with its source.
        CdtMapper.resolveToString( an1DTOLogPortaleDet ,dac );

        return an1DTOLogPortaleDet;
    }

    /**
     * The result keeps the input's length and order. A null element gives a null slot because the
     * single toDTO returns null for it, so {a, null, b} maps to {A, null, B}. loadUserLogCache
     * receives the still-empty result and all sources before the first element converts.
     */
    @Override
    public An1DTOLogPortaleDet[] toDTO(An1DACLogPortaleDet[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOLogPortaleDet[] an1DTOLogPortaleDetTmp = new An1DTOLogPortaleDet[ dacs.length ];
        cdtMapper.loadUserLogCache( an1DTOLogPortaleDetTmp, dacs );

        int i = 0;
        for ( An1DACLogPortaleDet an1DACLogPortaleDet : dacs ) {
            an1DTOLogPortaleDetTmp[i] = toDTO( an1DACLogPortaleDet );
            i++;
        }

        return an1DTOLogPortaleDetTmp;
    }

    /**
     * Same contract as the array form: null gives null, an empty list gives an empty list, and
     * order and null entries are kept.
     */
    @Override
    public List<An1DTOLogPortaleDet> toDTO(List<An1DACLogPortaleDet> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOLogPortaleDet> list = new ArrayList<An1DTOLogPortaleDet>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );

        for ( An1DACLogPortaleDet an1DACLogPortaleDet : dacs ) {
            list.add( toDTO( an1DACLogPortaleDet ) );
        }

        return list;
    }

    /**
     * Array-to-list variant. The cache is loaded while the list is still empty, before any element
     * is added.
     */
    @Override
    public List<An1DTOLogPortaleDet> toDTOList(An1DACLogPortaleDet[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOLogPortaleDet> list = new ArrayList<An1DTOLogPortaleDet>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );

        for ( An1DACLogPortaleDet an1DACLogPortaleDet : dacs ) {
            list.add( toDTO( an1DACLogPortaleDet ) );
        }

        return list;
    }

    /**
     * List-to-array variant. The array is sized from dacs.size() and filled by position.
     */
    @Override
    public An1DTOLogPortaleDet[] toDTOArray(List<An1DACLogPortaleDet> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOLogPortaleDet[] an1DTOLogPortaleDetTmp = new An1DTOLogPortaleDet[ dacs.size() ];
        cdtMapper.loadUserLogCache( an1DTOLogPortaleDetTmp, dacs );

        int i = 0;
        for ( An1DACLogPortaleDet an1DACLogPortaleDet : dacs ) {
            an1DTOLogPortaleDetTmp[i] = toDTO( an1DACLogPortaleDet );
            i++;
        }

        return an1DTOLogPortaleDetTmp;
    }

    /**
     * The starting object comes from cdtMapper.lookup for this DTO rather than a constructor.
     * resolveFakeProxy then acts on that pair before any field is written. Audit user ids go back
     * to Long through cdtMapper.resolve.
     */
    @Override
    public An1DACLogPortaleDet toDAC(An1DTOLogPortaleDet dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        An1DACLogPortaleDet an1DACLogPortaleDet = cdtMapper.lookup( dto, An1DACLogPortaleDet.class );
        cdtMapper.resolveFakeProxy( dto, an1DACLogPortaleDet );

        an1DACLogPortaleDet.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        an1DACLogPortaleDet.setPkid( dto.getPkid() );
        an1DACLogPortaleDet.setCRUD( dto.getCRUD() );
        an1DACLogPortaleDet.setDataIns( dto.getDataIns() );
        an1DACLogPortaleDet.setDataUpd( dto.getDataUpd() );
        an1DACLogPortaleDet.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        an1DACLogPortaleDet.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        an1DACLogPortaleDet.setCountUpd( dto.getCountUpd() );
        // Both nested objects are rebuilt with their mappers' toDAC. This differs from
        // copyFieldsFromDtoToDac, which merges LogPortale into the existing object.
        an1DACLogPortaleDet.setLogPortale( an1LogPortaleMapper.toDAC( dto.getLogPortale() ) );
        an1DACLogPortaleDet.setBlocco( an1BlocchiMapper.toDAC( dto.getBlocco() ) );

        // This is called last, after countUpd is copied, so it sees the final state of both
        // objects.
        CdtMapper.resolveCountUpd( dto, an1DACLogPortaleDet );

        return an1DACLogPortaleDet;
    }

    /**
     * No user log cache is loaded here. Each element goes through the single toDAC, keeping
     * length, order and null slots.
     */
    @Override
    public An1DACLogPortaleDet[] toDAC(An1DTOLogPortaleDet[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACLogPortaleDet[] an1DACLogPortaleDetTmp = new An1DACLogPortaleDet[ dtos.length ];

        int i = 0;
        for ( An1DTOLogPortaleDet an1DTOLogPortaleDet : dtos ) {
            an1DACLogPortaleDetTmp[i] = toDAC( an1DTOLogPortaleDet );
            i++;
        }

        return an1DACLogPortaleDetTmp;
    }

    /**
     * List form of the element-wise toDAC; null input gives null.
     */
    @Override
    public List<An1DACLogPortaleDet> toDAC(List<An1DTOLogPortaleDet> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACLogPortaleDet> list = new ArrayList<An1DACLogPortaleDet>( dtos.size() );
        for ( An1DTOLogPortaleDet an1DTOLogPortaleDet : dtos ) {
            list.add( toDAC( an1DTOLogPortaleDet ) );
        }

        return list;
    }

    /**
     * Array-to-list variant of the element-wise toDAC.
     */
    @Override
    public List<An1DACLogPortaleDet> toDACList(An1DTOLogPortaleDet[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACLogPortaleDet> list = new ArrayList<An1DACLogPortaleDet>( dtos.length );
        for ( An1DTOLogPortaleDet an1DTOLogPortaleDet : dtos ) {
            list.add( toDAC( an1DTOLogPortaleDet ) );
        }

        return list;
    }

    /**
     * List-to-array variant, filled by position.
     */
    @Override
    public An1DACLogPortaleDet[] toDACArray(List<An1DTOLogPortaleDet> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACLogPortaleDet[] an1DACLogPortaleDetTmp = new An1DACLogPortaleDet[ dtos.size() ];

        int i = 0;
        for ( An1DTOLogPortaleDet an1DTOLogPortaleDet : dtos ) {
            an1DACLogPortaleDetTmp[i] = toDAC( an1DTOLogPortaleDet );
            i++;
        }

        return an1DACLogPortaleDetTmp;
    }

    /**
     * Writes the DTO's fields into the caller's dac and returns that same object. A null dto
     * returns null and leaves dac untouched. Whenever dto is not null, dac must not be null
     * either, because its setters are called directly.
     */
    @Override
    public An1DACLogPortaleDet copyFieldsFromDtoToDac(An1DTOLogPortaleDet dto, An1DACLogPortaleDet dac) throws WebException {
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
        // LogPortale is merged in place. An existing nested object is updated through the other
        // mapper's copyFieldsFromDtoToDac, and a missing one is first obtained from
        // cdtMapper.lookup. A null DTO value clears the link.
        if ( dto.getLogPortale() != null ) {
            if ( dac.getLogPortale() == null ) {
                dac.setLogPortale( cdtMapper.lookup( dto.getLogPortale(), An1DACLogPortale.class ) );
            }
            an1LogPortaleMapper.copyFieldsFromDtoToDac( dto.getLogPortale(), dac.getLogPortale() );
        }
        else {
            dac.setLogPortale( null );
        }
        // Blocco, by contrast, is always replaced with a fresh toDAC result.
        dac.setBlocco( an1BlocchiMapper.toDAC( dto.getBlocco() ) );

        // This runs after all fields, including the nested ones, have been written.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
