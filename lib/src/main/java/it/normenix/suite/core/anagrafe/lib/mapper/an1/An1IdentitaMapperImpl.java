/*
 * Converts identities of registry persons between the An1DACIdentita entity and An1DTOIdentita,
 * singly or in arrays and lists, with direct setter copies. Each batch method returns null for
 * null input, allocates a target of the source's size, and passes every element to the
 * single-object method, keeping count and order. Entity to DTO runs CdtMapper's proxy check first,
 * turns audit user ids into user-log objects and reduces the person to a key reference. DTO to
 * entity resolves those references back into a Long and an An1DACAnagrafeUnica. MsgMessagesMapper
 * converts the messages both ways.
 */
package it.normenix.suite.core.anagrafe.lib.mapper.an1;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.anagrafe.lib.dto.an1.An1DTOIdentita;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACIdentita;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between An1DACIdentita and An1DTOIdentita. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class An1IdentitaMapperImpl extends An1IdentitaMapper {

    /**
     * Obtained from MapStruct's Mappers factory, which loads each mapper's generated
     * implementation; they are fixed for the life of this instance.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public An1DTOIdentita toDTO(An1DACIdentita dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTOIdentita an1DTOIdentita = new An1DTOIdentita();
        // A non-null result from the proxy check short-circuits: it is returned untouched and the
        // fresh DTO is dropped without being filled.
        An1DTOIdentita target = cdtMapper.resolveProxy( an1DTOIdentita , dac );
        if ( target != null ) {
            return target;
        }

        an1DTOIdentita.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        an1DTOIdentita.setCRUD( dac.getCRUD() );
        an1DTOIdentita.setPkid( dac.getPkid() );
        an1DTOIdentita.setDataIns( dac.getDataIns() );
        // Audit user ids become user-log objects through the cdtMapper whose cache the batch
        // methods load before converting.
        an1DTOIdentita.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        an1DTOIdentita.setDataUpd( dac.getDataUpd() );
        an1DTOIdentita.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        an1DTOIdentita.setCountUpd( dac.getCountUpd() );
        // The owning person is turned into a CdtDTOPkLite key reference through a static CdtMapper
        // method; toDAC resolves it back.
        an1DTOIdentita.setAnagUnica( CdtMapper.toCdtDTOPkLite( dac.getAnagUnica() ) );
        an1DTOIdentita.setCognome( dac.getCognome() );
        an1DTOIdentita.setNome( dac.getNome() );
        an1DTOIdentita.setAltriNomi( dac.getAltriNomi() );
        an1DTOIdentita.setCognomeOut( dac.getCognomeOut() );
        an1DTOIdentita.setNomeOut( dac.getNomeOut() );
        an1DTOIdentita.setAltriNomiOut( dac.getAltriNomiOut() );
        an1DTOIdentita.setDataIni( dac.getDataIni() );
        an1DTOIdentita.setFlgCessato( dac.getFlgCessato() );

        return an1DTOIdentita;
    }

    @Override
    public An1DTOIdentita[] toDTO(An1DACIdentita[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTOIdentita[] an1DTOIdentitaTmp = new An1DTOIdentita[ dac.length ];
        // One call for the whole batch, with the empty target and the full source, made before the
        // loop; the entity-direction batches have no counterpart.
        cdtMapper.loadUserLogCache( an1DTOIdentitaTmp , dac );

        int i = 0;
        for ( An1DACIdentita an1DACIdentita : dac ) {
            // Each slot takes its element's result, so a null source element leaves a null slot,
            // and a zero-length source returns a zero-length array.
            an1DTOIdentitaTmp[ i ] = toDTO( an1DACIdentita );
            i++;
        }

        return an1DTOIdentitaTmp;
    }

    @Override
    public List<An1DTOIdentita> toDTO(List<An1DACIdentita> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<An1DTOIdentita> list = new ArrayList<An1DTOIdentita>( dac.size() );
        // The same batch call, made while the list is still empty.
        cdtMapper.loadUserLogCache( list , dac );

        for ( An1DACIdentita an1DACIdentita : dac ) {
            list.add( toDTO( an1DACIdentita ) );
        }

        return list;
    }

    @Override
    public List<An1DTOIdentita> toDTOList(An1DACIdentita[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<An1DTOIdentita> list = new ArrayList<An1DTOIdentita>( dac.length );
        // Array in, list out: the list gets the array's length as capacity, then is filled element
        // by element.
        cdtMapper.loadUserLogCache( list , dac );

        for ( An1DACIdentita an1DACIdentita : dac ) {
            list.add( toDTO( an1DACIdentita ) );
        }

        return list;
    }

    @Override
    public An1DTOIdentita[] toDTOArray(List<An1DACIdentita> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTOIdentita[] an1DTOIdentitaTmp = new An1DTOIdentita[ dac.size() ];
        // The for-each loop advances i, so slot k receives the k-th element in the list's
        // iteration order.
        cdtMapper.loadUserLogCache( an1DTOIdentitaTmp , dac );

        int i = 0;
        for ( An1DACIdentita an1DACIdentita : dac ) {
            an1DTOIdentitaTmp[ i ] = toDTO( an1DACIdentita );
            i++;
        }

        return an1DTOIdentitaTmp;
    }

    @Override
    public An1DACIdentita toDAC(An1DTOIdentita dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A fresh entity every time; unlike toDTO there is no proxy shortcut in this direction.
        An1DACIdentita an1DACIdentita = new An1DACIdentita();

        an1DACIdentita.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        an1DACIdentita.setPkid( dto.getPkid() );
        an1DACIdentita.setCRUD( dto.getCRUD() );
        an1DACIdentita.setDataIns( dto.getDataIns() );
        an1DACIdentita.setDataUpd( dto.getDataUpd() );
        // User-log objects go back to Long ids through cdtMapper.resolve.
        an1DACIdentita.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        an1DACIdentita.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        an1DACIdentita.setCountUpd( dto.getCountUpd() );
        // The person key reference is resolved to a full An1DACAnagrafeUnica entity.
        an1DACIdentita.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        an1DACIdentita.setCognome( dto.getCognome() );
        an1DACIdentita.setNome( dto.getNome() );
        an1DACIdentita.setAltriNomi( dto.getAltriNomi() );
        an1DACIdentita.setCognomeOut( dto.getCognomeOut() );
        an1DACIdentita.setNomeOut( dto.getNomeOut() );
        an1DACIdentita.setAltriNomiOut( dto.getAltriNomiOut() );
        an1DACIdentita.setDataIni( dto.getDataIni() );
        an1DACIdentita.setFlgCessato( dto.getFlgCessato() );

        return an1DACIdentita;
    }

    @Override
    public An1DACIdentita[] toDAC(An1DTOIdentita[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Filled in order; a null DTO gives a null entity in the same slot.
        An1DACIdentita[] an1DACIdentitaTmp = new An1DACIdentita[ dto.length ];

        int i = 0;
        for ( An1DTOIdentita an1DTOIdentita : dto ) {
            an1DACIdentitaTmp[ i ] = toDAC( an1DTOIdentita );
            i++;
        }

        return an1DACIdentitaTmp;
    }

    @Override
    public List<An1DACIdentita> toDAC(List<An1DTOIdentita> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<An1DACIdentita> list = new ArrayList<An1DACIdentita>( dto.size() );
        for ( An1DTOIdentita an1DTOIdentita : dto ) {
            list.add( toDAC( an1DTOIdentita ) );
        }

        return list;
    }

    @Override
    public List<An1DACIdentita> toDACList(An1DTOIdentita[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<An1DACIdentita> list = new ArrayList<An1DACIdentita>( dto.length );
        for ( An1DTOIdentita an1DTOIdentita : dto ) {
            list.add( toDAC( an1DTOIdentita ) );
        }

        return list;
    }

    @Override
    public An1DACIdentita[] toDACArray(List<An1DTOIdentita> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Sized to the list and filled in its iteration order.
        An1DACIdentita[] an1DACIdentitaTmp = new An1DACIdentita[ dto.size() ];

        int i = 0;
        for ( An1DTOIdentita an1DTOIdentita : dto ) {
            an1DACIdentitaTmp[ i ] = toDAC( an1DTOIdentita );
            i++;
        }

        return an1DACIdentitaTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public An1DACIdentita copyFieldsFromDtoToDac(An1DTOIdentita dto , An1DACIdentita dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // With a non-null dto, a null dac throws NullPointerException here. Each listed field then
        // takes the DTO's value, null included, so a DTO with only cognome set clears every other
        // listed name field.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The owning person is resolved again, so the entity points to whatever person the DTO's
        // key names, replacing its earlier link.
        dac.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        dac.setCognome( dto.getCognome() );
        dac.setNome( dto.getNome() );
        dac.setAltriNomi( dto.getAltriNomi() );
        dac.setCognomeOut( dto.getCognomeOut() );
        dac.setNomeOut( dto.getNomeOut() );
        dac.setAltriNomiOut( dto.getAltriNomiOut() );
        dac.setDataIni( dto.getDataIni() );
        dac.setFlgCessato( dto.getFlgCessato() );

        return dac;
    }
}

