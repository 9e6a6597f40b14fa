/*
 * Converts single-registry persons between the An1DACAnagrafeUnica entity and An1DTOAnagrafeUnica,
 * one at a time or in arrays and lists, by copying field after field through setters. Every batch
 * method returns null for null input, sizes its target to the source, and hands each element to
 * the single-object method of the same direction, so count and order carry over. Going to the DTO,
 * CdtMapper's proxy check runs first and user ids become user-log objects. Going to the entity,
 * references are resolved back into entities. Messages go through MsgMessagesMapper in both
 * directions.
 */
package it.normenix.suite.core.anagrafe.lib.mapper.an1;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.anagrafe.lib.dto.an1.An1DTOAnagrafeUnica;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between An1DACAnagrafeUnica and An1DTOAnagrafeUnica. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class An1AnagrafeUnicaMapperImpl extends An1AnagrafeUnicaMapper {

    /**
     * Both helpers come from MapStruct's Mappers factory, which loads the generated implementation
     * of each mapper interface; every instance of this class keeps its own references.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public An1DTOAnagrafeUnica toDTO(An1DACAnagrafeUnica dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTOAnagrafeUnica an1DTOAnagrafeUnica = new An1DTOAnagrafeUnica();
        // If the proxy check returns a DTO, that object is returned as it is and none of the
        // copies below run. Only a null result lets the fresh DTO be filled.
        An1DTOAnagrafeUnica target = cdtMapper.resolveProxy( an1DTOAnagrafeUnica , dac );
        if ( target != null ) {
            return target;
        }

        // Base-class fields come first. Each audit user id becomes a user-log object through
        // toCdtDTOUserLog on the same cdtMapper that the batch methods call loadUserLogCache on.
        an1DTOAnagrafeUnica.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        an1DTOAnagrafeUnica.setCRUD( dac.getCRUD() );
        an1DTOAnagrafeUnica.setPkid( dac.getPkid() );
        an1DTOAnagrafeUnica.setDataIns( dac.getDataIns() );
        an1DTOAnagrafeUnica.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        an1DTOAnagrafeUnica.setDataUpd( dac.getDataUpd() );
        an1DTOAnagrafeUnica.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        an1DTOAnagrafeUnica.setCountUpd( dac.getCountUpd() );
        an1DTOAnagrafeUnica.setCognome( dac.getCognome() );
        an1DTOAnagrafeUnica.setNome( dac.getNome() );
        an1DTOAnagrafeUnica.setNominativo( dac.getNominativo() );
        an1DTOAnagrafeUnica.setCodiceFiscale( dac.getCodiceFiscale() );
        an1DTOAnagrafeUnica.setSesso( dac.getSesso() );
        an1DTOAnagrafeUnica.setDataNascita( dac.getDataNascita() );
        // The town entity is reduced through a static CdtMapper method; toDAC turns it back with
        // resolve and TerDACComuni.
        an1DTOAnagrafeUnica.setComuneNascita( CdtMapper.toCdtDTOStaticIdLite( dac.getComuneNascita() ) );
        an1DTOAnagrafeUnica.setFlgAnagrafe( dac.getFlgAnagrafe() );

        return an1DTOAnagrafeUnica;
    }

    @Override
    public An1DTOAnagrafeUnica[] toDTO(An1DACAnagrafeUnica[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTOAnagrafeUnica[] an1DTOAnagrafeUnicaTmp = new An1DTOAnagrafeUnica[ dac.length ];
        // Called once for the whole batch, with the still-empty target and the full source, before
        // any element is converted; the toDAC batch methods make no such call.
        cdtMapper.loadUserLogCache( an1DTOAnagrafeUnicaTmp , dac );

        int i = 0;
        for ( An1DACAnagrafeUnica an1DACAnagrafeUnica : dac ) {
            // A null element maps to a null slot. A source of three with the middle one null gives
            // dto, null, dto, and an empty source gives an empty array, not null.
            an1DTOAnagrafeUnicaTmp[ i ] = toDTO( an1DACAnagrafeUnica );
            i++;
        }

        return an1DTOAnagrafeUnicaTmp;
    }

    @Override
    public List<An1DTOAnagrafeUnica> toDTO(List<An1DACAnagrafeUnica> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<An1DTOAnagrafeUnica> list = new ArrayList<An1DTOAnagrafeUnica>( dac.size() );
        // Same one-time batch call as the array version, made while the list is still empty.
        cdtMapper.loadUserLogCache( list , dac );

        for ( An1DACAnagrafeUnica an1DACAnagrafeUnica : dac ) {
            // Elements are appended in the source list's iteration order, and null elements stay
            // as null entries.
            list.add( toDTO( an1DACAnagrafeUnica ) );
        }

        return list;
    }

    @Override
    public List<An1DTOAnagrafeUnica> toDTOList(An1DACAnagrafeUnica[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<An1DTOAnagrafeUnica> list = new ArrayList<An1DTOAnagrafeUnica>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( An1DACAnagrafeUnica an1DACAnagrafeUnica : dac ) {
            list.add( toDTO( an1DACAnagrafeUnica ) );
        }

        return list;
    }

    @Override
    public An1DTOAnagrafeUnica[] toDTOArray(List<An1DACAnagrafeUnica> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTOAnagrafeUnica[] an1DTOAnagrafeUnicaTmp = new An1DTOAnagrafeUnica[ dac.size() ];
        // The counter i moves with the for-each loop, so slot k gets the k-th element of the list
        // in iteration order.
        cdtMapper.loadUserLogCache( an1DTOAnagrafeUnicaTmp , dac );

        int i = 0;
        for ( An1DACAnagrafeUnica an1DACAnagrafeUnica : dac ) {
            an1DTOAnagrafeUnicaTmp[ i ] = toDTO( an1DACAnagrafeUnica );
            i++;
        }

        return an1DTOAnagrafeUnicaTmp;
    }

    @Override
    public An1DACAnagrafeUnica toDAC(An1DTOAnagrafeUnica dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The entity is always newly created: this direction has no proxy check, and only its
        // references go through resolve.
        An1DACAnagrafeUnica an1DACAnagrafeUnica = new An1DACAnagrafeUnica();

        an1DACAnagrafeUnica.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        an1DACAnagrafeUnica.setPkid( dto.getPkid() );
        an1DACAnagrafeUnica.setCRUD( dto.getCRUD() );
        an1DACAnagrafeUnica.setDataIns( dto.getDataIns() );
        an1DACAnagrafeUnica.setDataUpd( dto.getDataUpd() );
        // The audit user objects are resolved back to Long ids, reversing toCdtDTOUserLog in
        // toDTO.
        an1DACAnagrafeUnica.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        an1DACAnagrafeUnica.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        an1DACAnagrafeUnica.setCountUpd( dto.getCountUpd() );
        an1DACAnagrafeUnica.setCognome( dto.getCognome() );
        an1DACAnagrafeUnica.setNome( dto.getNome() );
        an1DACAnagrafeUnica.setNominativo( dto.getNominativo() );
        an1DACAnagrafeUnica.setCodiceFiscale( dto.getCodiceFiscale() );
        an1DACAnagrafeUnica.setSesso( dto.getSesso() );
        an1DACAnagrafeUnica.setDataNascita( dto.getDataNascita() );
        an1DACAnagrafeUnica.setComuneNascita( cdtMapper.resolve( dto.getComuneNascita(), TerDACComuni.class ) );
        an1DACAnagrafeUnica.setFlgAnagrafe( dto.getFlgAnagrafe() );

        return an1DACAnagrafeUnica;
    }

    @Override
    public An1DACAnagrafeUnica[] toDAC(An1DTOAnagrafeUnica[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Sized to the DTO array and filled in order; a null DTO yields a null entity, because
        // toDAC returns null for it.
        An1DACAnagrafeUnica[] an1DACAnagrafeUnicaTmp = new An1DACAnagrafeUnica[ dto.length ];

        int i = 0;
        for ( An1DTOAnagrafeUnica an1DTOAnagrafeUnica : dto ) {
            an1DACAnagrafeUnicaTmp[ i ] = toDAC( an1DTOAnagrafeUnica );
            i++;
        }

        return an1DACAnagrafeUnicaTmp;
    }

    @Override
    public List<An1DACAnagrafeUnica> toDAC(List<An1DTOAnagrafeUnica> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<An1DACAnagrafeUnica> list = new ArrayList<An1DACAnagrafeUnica>( dto.size() );
        for ( An1DTOAnagrafeUnica an1DTOAnagrafeUnica : dto ) {
            list.add( toDAC( an1DTOAnagrafeUnica ) );
        }

        return list;
    }

    @Override
    public List<An1DACAnagrafeUnica> toDACList(An1DTOAnagrafeUnica[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<An1DACAnagrafeUnica> list = new ArrayList<An1DACAnagrafeUnica>( dto.length );
        for ( An1DTOAnagrafeUnica an1DTOAnagrafeUnica : dto ) {
            list.add( toDAC( an1DTOAnagrafeUnica ) );
        }

        return list;
    }

    @Override
    public An1DACAnagrafeUnica[] toDACArray(List<An1DTOAnagrafeUnica> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Same slot-by-slot fill as the array version, in the list's iteration order.
        An1DACAnagrafeUnica[] an1DACAnagrafeUnicaTmp = new An1DACAnagrafeUnica[ dto.size() ];

        int i = 0;
        for ( An1DTOAnagrafeUnica an1DTOAnagrafeUnica : dto ) {
            an1DACAnagrafeUnicaTmp[ i ] = toDAC( an1DTOAnagrafeUnica );
            i++;
        }

        return an1DACAnagrafeUnicaTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public An1DACAnagrafeUnica copyFieldsFromDtoToDac(An1DTOAnagrafeUnica dto , An1DACAnagrafeUnica dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A non-null dto with a null dac throws NullPointerException here. Otherwise every listed
        // field of dac is passed the DTO's value even when that value is null, so a partly filled
        // DTO clears the rest of the listed fields.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        // The key and countUpd are taken from the DTO as well, so the entity ends with the DTO's
        // values and not its own earlier ones.
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCognome( dto.getCognome() );
        dac.setNome( dto.getNome() );
        dac.setNominativo( dto.getNominativo() );
        dac.setCodiceFiscale( dto.getCodiceFiscale() );
        dac.setSesso( dto.getSesso() );
        dac.setDataNascita( dto.getDataNascita() );
        dac.setComuneNascita( cdtMapper.resolve( dto.getComuneNascita(), TerDACComuni.class ) );
        dac.setFlgAnagrafe( dto.getFlgAnagrafe() );

        return dac;
    }
}
