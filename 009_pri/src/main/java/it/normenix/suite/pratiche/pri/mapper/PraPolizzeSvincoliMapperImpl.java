/*
 * Converts PraDACPolizzeSvincoli records into PraDTOPolizzeSvincoli objects and back, one at a
 * time, as arrays and as lists, extending the abstract mapper declared alongside it. The
 * single-object toDTO and toDAC hold every field rule. The batch methods only size the result from
 * the input and fill it in iteration order, and the DAC-to-DTO batches call
 * cdtMapper.loadUserLogCache first. The one link, polizza, is reduced to a pk-lite value toward
 * the DTO and resolved back to a PraDACPolizze toward the DAC. The two helper mappers are the only
 * fields, and every method shares them.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPolizzeSvincoli;
import it.saga.pubblici.pratiche.PraDACPolizze;
import it.saga.pubblici.pratiche.PraDACPolizzeSvincoli;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraPolizzeSvincoliMapperImpl extends PraPolizzeSvincoliMapper {

    /**
     * Obtained once per instance through Mappers.getMapper and used by every conversion below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null DAC gives null, which the batch methods then store as a null element.
     */
    @Override
    public PraDTOPolizzeSvincoli toDTO(PraDACPolizzeSvincoli dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PraDTOPolizzeSvincoli praDTOPolizzeSvincoli = new PraDTOPolizzeSvincoli();
        // When resolveProxy returns a non-null DTO, that object is returned directly and the fresh
        // DTO created above is discarded unfilled.
        PraDTOPolizzeSvincoli target = cdtMapper.resolveProxy( praDTOPolizzeSvincoli, dac );
        if ( target != null ) {
            return target;
        }

        praDTOPolizzeSvincoli.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        praDTOPolizzeSvincoli.setCRUD( dac.getCRUD() );
        praDTOPolizzeSvincoli.setPkid( dac.getPkid() );
        praDTOPolizzeSvincoli.setDataIns( dac.getDataIns() );
        // Insertion and update user ids are wrapped by toCdtDTOUserLog, while the dates and
        // countUpd are copied unchanged.
        praDTOPolizzeSvincoli.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        praDTOPolizzeSvincoli.setDataUpd( dac.getDataUpd() );
        praDTOPolizzeSvincoli.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        praDTOPolizzeSvincoli.setCountUpd( dac.getCountUpd() );
        praDTOPolizzeSvincoli.setDatsvi( dac.getDatsvi() );
        praDTOPolizzeSvincoli.setImpsvi( dac.getImpsvi() );
        praDTOPolizzeSvincoli.setNote( dac.getNote() );
        // The parent polizza becomes a pk-lite value through the static toCdtDTOPkLite, not a full
        // nested DTO.
        praDTOPolizzeSvincoli.setPolizza( CdtMapper.toCdtDTOPkLite( dac.getPolizza() ) );

        // Placed after the last setter, so it receives the fully populated DTO alongside its DAC.
        CdtMapper.resolveToString( praDTOPolizzeSvincoli, dac );

        return praDTOPolizzeSvincoli;
    }

    /**
     * The target array is created at dacs.length and passed to loadUserLogCache while every slot
     * is still null. Then slot i receives toDTO(dacs[i]); for example, two DACs give a two-slot
     * array filled in order.
     */
    @Override
    public PraDTOPolizzeSvincoli[] toDTO(PraDACPolizzeSvincoli[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        PraDTOPolizzeSvincoli[] praDTOPolizzeSvincoliTmp = new PraDTOPolizzeSvincoli[ dacs.length ];
        cdtMapper.loadUserLogCache( praDTOPolizzeSvincoliTmp, dacs );

        int i = 0;
        for ( PraDACPolizzeSvincoli praDACPolizzeSvincoli : dacs ) {
            praDTOPolizzeSvincoliTmp[ i ] = toDTO( praDACPolizzeSvincoli );
            i++;
        }

        return praDTOPolizzeSvincoliTmp;
    }

    @Override
    public List<PraDTOPolizzeSvincoli> toDTO(List<PraDACPolizzeSvincoli> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<PraDTOPolizzeSvincoli> list = new ArrayList<PraDTOPolizzeSvincoli>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( PraDACPolizzeSvincoli praDACPolizzeSvincoli : dacs ) {
            list.add( toDTO( praDACPolizzeSvincoli ) );
        }

        return list;
    }

    @Override
    public List<PraDTOPolizzeSvincoli> toDTOList(PraDACPolizzeSvincoli[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<PraDTOPolizzeSvincoli> list = new ArrayList<PraDTOPolizzeSvincoli>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( PraDACPolizzeSvincoli praDACPolizzeSvincoli : dacs ) {
            list.add( toDTO( praDACPolizzeSvincoli ) );
        }

        return list;
    }

    @Override
    public PraDTOPolizzeSvincoli[] toDTOArray(List<PraDACPolizzeSvincoli> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        PraDTOPolizzeSvincoli[] praDTOPolizzeSvincoliTmp = new PraDTOPolizzeSvincoli[ dacs.size() ];
        cdtMapper.loadUserLogCache( praDTOPolizzeSvincoliTmp, dacs );

        int i = 0;
        for ( PraDACPolizzeSvincoli praDACPolizzeSvincoli : dacs ) {
            praDTOPolizzeSvincoliTmp[ i ] = toDTO( praDACPolizzeSvincoli );
            i++;
        }

        return praDTOPolizzeSvincoliTmp;
    }

    /**
     * Maps one DTO back to a DAC. A null DTO returns null.
     */
    @Override
    public PraDACPolizzeSvincoli toDAC(PraDTOPolizzeSvincoli dto) throws WebException {

        if ( dto == null ) {
            return null;
        }

        // The DAC instance comes from cdtMapper.lookup keyed on this DTO, and every following
        // setter overwrites fields on that instance.
        PraDACPolizzeSvincoli praDACPolizzeSvincoli = cdtMapper.lookup( dto, PraDACPolizzeSvincoli.class );
        // Runs before the field copies, so those copies take precedence for every field they set.
        cdtMapper.resolveFakeProxy( dto, praDACPolizzeSvincoli );
        praDACPolizzeSvincoli.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        praDACPolizzeSvincoli.setPkid( dto.getPkid() );
        praDACPolizzeSvincoli.setCRUD( dto.getCRUD() );
        praDACPolizzeSvincoli.setDataIns( dto.getDataIns() );
        praDACPolizzeSvincoli.setDataUpd( dto.getDataUpd() );
        // The user ids are resolved to Long, while toDTO turns them into user-log DTOs.
        praDACPolizzeSvincoli.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        praDACPolizzeSvincoli.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        praDACPolizzeSvincoli.setCountUpd( dto.getCountUpd() );
        // The pk-lite polizza reference is resolved back to a full PraDACPolizze.
        praDACPolizzeSvincoli.setPolizza( cdtMapper.resolve( dto.getPolizza(), PraDACPolizze.class ) );
        praDACPolizzeSvincoli.setDatsvi( dto.getDatsvi() );
        praDACPolizzeSvincoli.setImpsvi( dto.getImpsvi() );
        praDACPolizzeSvincoli.setNote( dto.getNote() );

        // Runs last, after countUpd has been copied from the DTO onto the DAC.
        CdtMapper.resolveCountUpd( dto, praDACPolizzeSvincoli );

        return praDACPolizzeSvincoli;
    }

    @Override
    public PraDACPolizzeSvincoli[] toDAC(PraDTOPolizzeSvincoli[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        PraDACPolizzeSvincoli[] praDACPolizzeSvincoliTmp = new PraDACPolizzeSvincoli[ dtos.length ];

        int i = 0;
        for ( PraDTOPolizzeSvincoli praDTOPolizzeSvincoli : dtos ) {
            praDACPolizzeSvincoliTmp[ i ] = toDAC( praDTOPolizzeSvincoli );
            i++;
        }

        return praDACPolizzeSvincoliTmp;
    }

    @Override
    public List<PraDACPolizzeSvincoli> toDAC(List<PraDTOPolizzeSvincoli> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PraDACPolizzeSvincoli> list = new ArrayList<PraDACPolizzeSvincoli>( dtos.size() );
        for ( PraDTOPolizzeSvincoli praDTOPolizzeSvincoli : dtos ) {
            list.add( toDAC( praDTOPolizzeSvincoli ) );
        }

        return list;
    }

    @Override
    public List<PraDACPolizzeSvincoli> toDACList(PraDTOPolizzeSvincoli[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PraDACPolizzeSvincoli> list = new ArrayList<PraDACPolizzeSvincoli>( dtos.length );
        for ( PraDTOPolizzeSvincoli praDTOPolizzeSvincoli : dtos ) {
            list.add( toDAC( praDTOPolizzeSvincoli ) );
        }

        return list;
    }

    @Override
    public PraDACPolizzeSvincoli[] toDACArray(List<PraDTOPolizzeSvincoli> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        PraDACPolizzeSvincoli[] praDACPolizzeSvincoliTmp = new PraDACPolizzeSvincoli[ dtos.size() ];

        int i = 0;
        for ( PraDTOPolizzeSvincoli praDTOPolizzeSvincoli : dtos ) {
            praDACPolizzeSvincoliTmp[ i ] = toDAC( praDTOPolizzeSvincoli );
            i++;
        }

        return praDACPolizzeSvincoliTmp;
    }

    @Override
    public PraDACPolizzeSvincoli copyFieldsFromDtoToDac(PraDTOPolizzeSvincoli dto, PraDACPolizzeSvincoli dac) throws WebException {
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
        dac.setPolizza( cdtMapper.resolve( dto.getPolizza(), PraDACPolizze.class ) );
        dac.setDatsvi( dto.getDatsvi() );
        dac.setImpsvi( dto.getImpsvi() );
        dac.setNote( dto.getNote() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
