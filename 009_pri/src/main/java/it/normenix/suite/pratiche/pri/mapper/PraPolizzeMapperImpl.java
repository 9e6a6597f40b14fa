/*
 * Converts PraDACPolizze records into PraDTOPolizze objects and back, singly, as arrays and as
 * lists. Every collection method allocates a result the size of its source and hands each element
 * to the single-object toDTO or toDAC, so all field rules live in those two methods and in
 * copyFieldsFromDtoToDac. The DAC-to-DTO collection methods first pass the unfilled result and the
 * sources to cdtMapper.loadUserLogCache; the DTO-to-DAC ones skip that step. Linked records travel
 * as pk-lite values on the DTO side and are turned back into PraDACPratiche,
 * PraDACPraticheDocumenti and ApeDACConces objects through cdtMapper.resolve. The two helper
 * mappers are the only fields, and every method shares them.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPolizze;
import it.saga.pubblici.pratiche.PraDACPolizze;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraPolizzeMapperImpl extends PraPolizzeMapper {

    /**
     * Both helpers are fetched once per mapper instance through MapStruct's Mappers.getMapper,
     * then reused by every conversion call and never reassigned.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Builds a DTO from one DAC. A null DAC yields null, so the collection methods keep null
     * elements as null slots at the same position.
     */
    @Override
    public PraDTOPolizze toDTO(PraDACPolizze dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PraDTOPolizze praDTOPolizze = new PraDTOPolizze();
        // A fresh DTO is offered to resolveProxy first. Whenever it returns a non-null object,
        // that object is the result and none of the field copies below run.
        PraDTOPolizze target = cdtMapper.resolveProxy( praDTOPolizze, dac );
        if ( target != null ) {
            return target;
        }

        // Audit fields are copied as they are, except the two user ids, which go through
        // toCdtDTOUserLog instead of being passed as raw values.
        praDTOPolizze.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        praDTOPolizze.setCRUD( dac.getCRUD() );
        praDTOPolizze.setPkid( dac.getPkid() );
        praDTOPolizze.setDataIns( dac.getDataIns() );
        praDTOPolizze.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        praDTOPolizze.setDataUpd( dac.getDataUpd() );
        praDTOPolizze.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        praDTOPolizze.setCountUpd( dac.getCountUpd() );
        praDTOPolizze.setImpgar( dac.getImpgar() );
        praDTOPolizze.setIstitu( dac.getIstitu() );
        praDTOPolizze.setIstind( dac.getIstind() );
        praDTOPolizze.setIstcom( dac.getIstcom() );
        praDTOPolizze.setPolnum( dac.getPolnum() );
        praDTOPolizze.setPoldat( dac.getPoldat() );
        praDTOPolizze.setPoltip( dac.getPoltip() );
        praDTOPolizze.setPolsca( dac.getPolsca() );
        praDTOPolizze.setCodFiscale( dac.getCodFiscale() );
        praDTOPolizze.setPartIva( dac.getPartIva() );
        // The three linked records are reduced with the static toCdtDTOPkLite, unlike the user
        // ids, which go through the cdtMapper instance.
        praDTOPolizze.setPratica( CdtMapper.toCdtDTOPkLite( dac.getPratica() ) );
        praDTOPolizze.setPraticaDocumento( CdtMapper.toCdtDTOPkLite( dac.getPraticaDocumento() ) );
        praDTOPolizze.setConces( CdtMapper.toCdtDTOPkLite( dac.getConces() ) );

        // Runs only after every field is filled, so it receives the complete DTO together with its
        // source DAC.
        CdtMapper.resolveToString( praDTOPolizze, dac );

        return praDTOPolizze;
    }

    /**
     * Calls loadUserLogCache once for the whole batch, then converts element by element. For an
     * input of three DACs, the array handed to loadUserLogCache still holds three nulls, and slot
     * i is then filled from dacs[i] in order.
     */
    @Override
    public PraDTOPolizze[] toDTO(PraDACPolizze[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        PraDTOPolizze[] praDTOPolizzeTmp = new PraDTOPolizze[ dacs.length ];
        cdtMapper.loadUserLogCache( praDTOPolizzeTmp, dacs );

        int i = 0;
        for ( PraDACPolizze praDACPolizze : dacs ) {
            praDTOPolizzeTmp[ i ] = toDTO( praDACPolizze );
            i++;
        }

        return praDTOPolizzeTmp;
    }

    @Override
    public List<PraDTOPolizze> toDTO(List<PraDACPolizze> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<PraDTOPolizze> list = new ArrayList<PraDTOPolizze>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( PraDACPolizze praDACPolizze : dacs ) {
            list.add( toDTO( praDACPolizze ) );
        }

        return list;
    }

    @Override
    public List<PraDTOPolizze> toDTOList(PraDACPolizze[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<PraDTOPolizze> list = new ArrayList<PraDTOPolizze>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( PraDACPolizze praDACPolizze : dacs ) {
            list.add( toDTO( praDACPolizze ) );
        }

        return list;
    }

    @Override
    public PraDTOPolizze[] toDTOArray(List<PraDACPolizze> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        PraDTOPolizze[] praDTOPolizzeTmp = new PraDTOPolizze[ dacs.size() ];
        cdtMapper.loadUserLogCache( praDTOPolizzeTmp, dacs );

        int i = 0;
        for ( PraDACPolizze praDACPolizze : dacs ) {
            praDTOPolizzeTmp[ i ] = toDTO( praDACPolizze );
            i++;
        }

        return praDTOPolizzeTmp;
    }

    /**
     * Rebuilds a DAC from one DTO. A null DTO yields null.
     */
    @Override
    public PraDACPolizze toDAC(PraDTOPolizze dto) throws WebException {

        if ( dto == null ) {
            return null;
        }

        // The target DAC comes from cdtMapper.lookup, keyed on the DTO, not from a constructor.
        // Every setter below writes into that returned instance.
        PraDACPolizze praDACPolizze = cdtMapper.lookup( dto, PraDACPolizze.class );
        // resolveFakeProxy runs before any setter, so whatever it does to the DAC is then overlaid
        // by the field copies that follow.
        cdtMapper.resolveFakeProxy( dto, praDACPolizze );
        praDACPolizze.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        praDACPolizze.setPkid( dto.getPkid() );
        praDACPolizze.setCRUD( dto.getCRUD() );
        praDACPolizze.setDataIns( dto.getDataIns() );
        praDACPolizze.setDataUpd( dto.getDataUpd() );
        // User ids come back as plain Long values through resolve, whereas toDTO wraps them with
        // toCdtDTOUserLog.
        praDACPolizze.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        praDACPolizze.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        praDACPolizze.setCountUpd( dto.getCountUpd() );
        // Linked records are resolved to full DAC types: pratica to PraDACPratiche,
        // praticaDocumento to PraDACPraticheDocumenti, and conces further down to ApeDACConces.
        praDACPolizze.setPratica( cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );
        praDACPolizze.setPraticaDocumento( cdtMapper.resolve( dto.getPraticaDocumento(), PraDACPraticheDocumenti.class ) );
        praDACPolizze.setImpgar( dto.getImpgar() );
        praDACPolizze.setIstitu( dto.getIstitu() );
        praDACPolizze.setIstind( dto.getIstind() );
        praDACPolizze.setIstcom( dto.getIstcom() );
        praDACPolizze.setPolnum( dto.getPolnum() );
        praDACPolizze.setPoldat( dto.getPoldat() );
        praDACPolizze.setPoltip( dto.getPoltip() );
        praDACPolizze.setPolsca( dto.getPolsca() );
        praDACPolizze.setCodFiscale( dto.getCodFiscale() );
        praDACPolizze.setPartIva( dto.getPartIva() );
        praDACPolizze.setConces( cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );

        // Called after countUpd has already been copied from the DTO, so the DAC it receives
        // already carries that copied value.
        CdtMapper.resolveCountUpd( dto, praDACPolizze );

        return praDACPolizze;
    }

    @Override
    public PraDACPolizze[] toDAC(PraDTOPolizze[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        PraDACPolizze[] praDACPolizzeTmp = new PraDACPolizze[ dtos.length ];

        int i = 0;
        for ( PraDTOPolizze praDTOPolizze : dtos ) {
            praDACPolizzeTmp[ i ] = toDAC( praDTOPolizze );
            i++;
        }

        return praDACPolizzeTmp;
    }

    @Override
    public List<PraDACPolizze> toDAC(List<PraDTOPolizze> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PraDACPolizze> list = new ArrayList<PraDACPolizze>( dtos.size() );
        for ( PraDTOPolizze praDTOPolizze : dtos ) {
            list.add( toDAC( praDTOPolizze ) );
        }

        return list;
    }

    @Override
    public List<PraDACPolizze> toDACList(PraDTOPolizze[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PraDACPolizze> list = new ArrayList<PraDACPolizze>( dtos.length );
        for ( PraDTOPolizze praDTOPolizze : dtos ) {
            list.add( toDAC( praDTOPolizze ) );
        }

        return list;
    }

    @Override
    public PraDACPolizze[] toDACArray(List<PraDTOPolizze> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        PraDACPolizze[] praDACPolizzeTmp = new PraDACPolizze[ dtos.size() ];

        int i = 0;
        for ( PraDTOPolizze praDTOPolizze : dtos ) {
            praDACPolizzeTmp[ i ] = toDAC( praDTOPolizze );
            i++;
        }

        return praDACPolizzeTmp;
    }

    @Override
    public PraDACPolizze copyFieldsFromDtoToDac(PraDTOPolizze dto, PraDACPolizze dac) throws WebException {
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
        dac.setPratica( cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );
        dac.setPraticaDocumento( cdtMapper.resolve( dto.getPraticaDocumento(), PraDACPraticheDocumenti.class ) );
        dac.setImpgar( dto.getImpgar() );
        dac.setIstitu( dto.getIstitu() );
        dac.setIstind( dto.getIstind() );
        dac.setIstcom( dto.getIstcom() );
        dac.setPolnum( dto.getPolnum() );
        dac.setPoldat( dto.getPoldat() );
        dac.setPoltip( dto.getPoltip() );
        dac.setPolsca( dto.getPolsca() );
        dac.setCodFiscale( dto.getCodFiscale() );
        dac.setPartIva( dto.getPartIva() );
        dac.setConces( cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
