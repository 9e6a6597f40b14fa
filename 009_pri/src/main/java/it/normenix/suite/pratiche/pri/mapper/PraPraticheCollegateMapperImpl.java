/*
 * Converts linked-practice records between the PraDACPraticheCollegate data-access form and the
 * PraDTOPraticheCollegate transfer form, in both directions. Single-object toDTO and toDAC do the
 * field copying, and every array and list overload builds a result sized to the input and
 * delegates each element to them. Object references and user ids go through CdtMapper, and message
 * containers go through MsgMessagesMapper. Only the DAC-to-DTO batch methods call
 * loadUserLogCache, once per batch, before any element is converted. copyFieldsFromDtoToDac
 * repeats the toDAC copy onto a DAC instance the caller supplies.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheCollegate;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheCollegate;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraPraticheCollegateMapperImpl extends PraPraticheCollegateMapper  {
    
    /**
     * Used as an instance for resolveProxy, lookup, resolve, toCdtDTOUserLog and loadUserLogCache,
     * while toCdtDTOPkLite, resolveToString and resolveCountUpd are called statically on the
     * CdtMapper class.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override 
    public PraDTOPraticheCollegate toDTO(PraDACPraticheCollegate source) throws WebException {

        if ( source == null ) {
            return null;
        }

        PraDTOPraticheCollegate praDTOPraticheCollegate = new PraDTOPraticheCollegate();

        // resolveProxy receives the fresh DTO together with the source; whenever it returns
        // non-null, that object is returned as is and neither the field copies below nor
        // resolveToString run.
        PraDTOPraticheCollegate target = (PraDTOPraticheCollegate) cdtMapper.resolveProxy(praDTOPraticheCollegate, source );
        if ( target != null ) {
            return target;
        }

        // Linked records (pratica, praticarif, conces, concesrif) are reduced to lite primary-key
        // DTOs via the static toCdtDTOPkLite, whereas the two user ids go through the instance
        // method toCdtDTOUserLog.
        praDTOPraticheCollegate.setMessages( msgMessagesMapper.toMsgDTOContainer( source.getMessages() ) );
        praDTOPraticheCollegate.setCRUD( source.getCRUD() );   
        praDTOPraticheCollegate.setPkid( source.getPkid() );
        praDTOPraticheCollegate.setDataIns( source.getDataIns() );
        praDTOPraticheCollegate.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( source.getIdUtenteIns() ) );
        praDTOPraticheCollegate.setDataUpd( source.getDataUpd() );
        praDTOPraticheCollegate.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( source.getIdUtenteUpd() ) );
        praDTOPraticheCollegate.setCountUpd( source.getCountUpd() );
        praDTOPraticheCollegate.setPratica( CdtMapper.toCdtDTOPkLite( source.getPratica() ) );
        praDTOPraticheCollegate.setPraticarif( CdtMapper.toCdtDTOPkLite( source.getPraticarif() ) );
        praDTOPraticheCollegate.setTiprif( source.getTiprif() );
        praDTOPraticheCollegate.setDprotrif( source.getDprotrif() );
        praDTOPraticheCollegate.setNprotrif( source.getNprotrif() );
        praDTOPraticheCollegate.setNpratrif( source.getNpratrif() );
        praDTOPraticheCollegate.setAppPrefix( source.getAppPrefix() );
        praDTOPraticheCollegate.setSiglaMacrotipo( source.getSiglaMacrotipo() );
        praDTOPraticheCollegate.setApplicazione( source.getApplicazione() );
        praDTOPraticheCollegate.setCodiceTrasco( source.getCodiceTrasco() );
        praDTOPraticheCollegate.setCancellaCollFasc( source.getCancellaCollFasc() );
        praDTOPraticheCollegate.setConces( CdtMapper.toCdtDTOPkLite( source.getConces() ) );
        praDTOPraticheCollegate.setConcesrif( CdtMapper.toCdtDTOPkLite( source.getConcesrif() ) );
        praDTOPraticheCollegate.setNprat( source.getNprat() );

        // Called last, so it sees the DTO with every field already copied.
        CdtMapper.resolveToString(praDTOPraticheCollegate, source);

        return praDTOPraticheCollegate;
    }

    @Override 
    public PraDTOPraticheCollegate[] toDTO(PraDACPraticheCollegate[] source) throws WebException {

        if ( source == null ) {
            return null;
        }

        // The result keeps the source length; a null element becomes a null entry, since the
        // single toDTO returns null for it, so a source of 3 with one null yields length 3 with
        // that slot null.
        PraDTOPraticheCollegate[] praDTOPraticheCollegateTmp = new PraDTOPraticheCollegate[ source.length ];
        // Receives the still-empty target array and the whole source once, before the loop, so it
        // runs ahead of every per-element toCdtDTOUserLog call.
        cdtMapper.loadUserLogCache(praDTOPraticheCollegateTmp, source);

        int i = 0;
        for ( PraDACPraticheCollegate praDACPraticheCollegate : source ) {
            praDTOPraticheCollegateTmp[i] = toDTO(praDACPraticheCollegate );
            i++;
        }

        return praDTOPraticheCollegateTmp;
    }

    @Override
    public List<PraDTOPraticheCollegate> toDTO(List<PraDACPraticheCollegate> source) throws WebException {

        if ( source == null ) {
            return null;
        }

        // Capacity matches the source; the list is still empty when it is handed to
        // loadUserLogCache, which must stay before the loop to keep the same order as the array
        // overload.
        List<PraDTOPraticheCollegate> list = new ArrayList<>( source.size() );
        cdtMapper.loadUserLogCache(list, source);

        for ( PraDACPraticheCollegate praDACPraticheCollegate : source ) {
            list.add( toDTO( praDACPraticheCollegate ) );
        }

        return list;
    }

    @Override
    public List<PraDTOPraticheCollegate> toDTOList(PraDACPraticheCollegate[] source) throws WebException {

        if ( source == null ) {
            return null;
        }

        // Array-to-list variant of the same flow; an empty array gives an empty list, not null.
        List<PraDTOPraticheCollegate> list = new ArrayList<>( source.length );
        cdtMapper.loadUserLogCache(list, source);

        for ( PraDACPraticheCollegate praDACPraticheCollegate : source ) {
            list.add( toDTO( praDACPraticheCollegate ) );
        }

        return list;
    }

    @Override
    public PraDTOPraticheCollegate[] toDTOArray(List<PraDACPraticheCollegate> source) throws WebException {

        if ( source == null ) {
            return null;
        }

        // List-to-array variant; the target array is all nulls when passed to loadUserLogCache,
        // and the index i fills it in iteration order.
        PraDTOPraticheCollegate[] praDTOPraticheCollegateTmp = new PraDTOPraticheCollegate[ source.size() ];
        cdtMapper.loadUserLogCache(praDTOPraticheCollegateTmp, source);

        int i = 0;
        for ( PraDACPraticheCollegate praDACPraticheCollegate : source ) {
            praDTOPraticheCollegateTmp[i] = toDTO( praDACPraticheCollegate );
            i++;
        }

        return praDTOPraticheCollegateTmp;
    }

    @Override 
    public PraDACPraticheCollegate toDAC(PraDTOPraticheCollegate source) throws WebException {

        if ( source == null ) {
            return null;
        }
        
        // The DAC instance comes from lookup on the DTO rather than from a constructor, so the
        // setters below write onto whatever object lookup returns.
        PraDACPraticheCollegate praDACPraticheCollegate = cdtMapper.lookup(source, PraDACPraticheCollegate.class);

        // Runs before the setters, so any field it assigns that is also set below ends up with the
        // value copied from the DTO.
        cdtMapper.resolveFakeProxy(source, praDACPraticheCollegate );
        
        praDACPraticheCollegate.setMessages( msgMessagesMapper.toMsgDacContainer( source.getMessages( ) ) );
        praDACPraticheCollegate.setPkid( source.getPkid() );
        praDACPraticheCollegate.setCRUD( source.getCRUD() );   
        praDACPraticheCollegate.setDataIns( source.getDataIns() );
        praDACPraticheCollegate.setDataUpd( source.getDataUpd() );
        // User ids go back to Long and the lite references back to PraDACPratiche or ApeDACConces,
        // each through the generic resolve with the target class.
        praDACPraticheCollegate.setIdUtenteIns( cdtMapper.resolve( source.getIdUtenteIns(), Long.class ) );
        praDACPraticheCollegate.setIdUtenteUpd( cdtMapper.resolve( source.getIdUtenteUpd(), Long.class ) );
        praDACPraticheCollegate.setCountUpd( source.getCountUpd() );
        praDACPraticheCollegate.setPratica( cdtMapper.resolve( source.getPratica(), PraDACPratiche.class ) );
        praDACPraticheCollegate.setPraticarif( cdtMapper.resolve( source.getPraticarif(), PraDACPratiche.class ) );
        praDACPraticheCollegate.setNpratrif( source.getNpratrif() );
        praDACPraticheCollegate.setNprotrif( source.getNprotrif() );
        praDACPraticheCollegate.setDprotrif( source.getDprotrif() );
        praDACPraticheCollegate.setAppPrefix( source.getAppPrefix() );
        praDACPraticheCollegate.setSiglaMacrotipo( source.getSiglaMacrotipo() );
        praDACPraticheCollegate.setTiprif( source.getTiprif() );
        praDACPraticheCollegate.setApplicazione( source.getApplicazione() );
        praDACPraticheCollegate.setCodiceTrasco( source.getCodiceTrasco() );
        praDACPraticheCollegate.setCancellaCollFasc( source.getCancellaCollFasc() );
        praDACPraticheCollegate.setConces( cdtMapper.resolve( source.getConces(), ApeDACConces.class) );
        praDACPraticheCollegate.setNprat( source.getNprat() );
        praDACPraticheCollegate.setConcesrif( cdtMapper.resolve( source.getConcesrif(), ApeDACConces.class) );

        // Called after setCountUpd and all other setters, so it works on the fully populated DAC.
        CdtMapper.resolveCountUpd(source, praDACPraticheCollegate );

        return praDACPraticheCollegate;
    }

    @Override
    public PraDACPraticheCollegate[] toDAC(PraDTOPraticheCollegate[] source) throws WebException {

        if ( source == null ) {
            return null;
        }

        // Unlike the DTO batch methods, the DAC batch methods call no loadUserLogCache; null
        // elements map to null entries through the single toDAC.
        PraDACPraticheCollegate[] praDACPraticheCollegateTmp = new PraDACPraticheCollegate[ source.length ];

        int i = 0;
        for ( PraDTOPraticheCollegate praDTOPraticheCollegate: source ) {
            praDACPraticheCollegateTmp[i] = toDAC( praDTOPraticheCollegate );
            i++;
        }

        return praDACPraticheCollegateTmp;
    }

    @Override
    public List<PraDACPraticheCollegate> toDAC(List<PraDTOPraticheCollegate> source) throws WebException {

        if ( source == null ) {
            return null;
        }

        // Same per-element delegation, collected into a list sized to the input.
        List<PraDACPraticheCollegate> list = new ArrayList<>( source.size() );

        for ( PraDTOPraticheCollegate praDTOPraticheCollegate : source ) {
            list.add( toDAC( praDTOPraticheCollegate ) );
        }

        return list;
    }

    @Override
    public List<PraDACPraticheCollegate> toDACList(PraDTOPraticheCollegate[] source) throws WebException {

        if ( source == null ) {
            return null;
        }

        // An empty array gives an empty list; null elements are added as null.
        List<PraDACPraticheCollegate> list = new ArrayList<>( source.length );

        for ( PraDTOPraticheCollegate praDTOPraticheCollegate : source ) {
            list.add( toDAC( praDTOPraticheCollegate ) );
        }

        return list;
    }

    @Override
    public PraDACPraticheCollegate[] toDACArray(List<PraDTOPraticheCollegate> source) throws WebException {
            
        if ( source == null ) {
            return null;
        }

        // Slots are filled in list iteration order through the counter i.
        PraDACPraticheCollegate[] praDACPraticheCollegateTmp = new PraDACPraticheCollegate[ source.size() ];

        int i = 0;
        for (PraDTOPraticheCollegate praDTOPraticheCollegate : source ) {
            praDACPraticheCollegateTmp[i] = toDAC( praDTOPraticheCollegate );
            i++;
        }

        return praDACPraticheCollegateTmp;
    }

    
    /**
     * Performs the same copy as toDAC but onto the caller's DAC instead of one from lookup. A null
     * source returns null rather than the given target, and the target is dereferenced without a
     * check, so it must be non-null.
     */
    @Override 
    public PraDACPraticheCollegate copyFieldsFromDtoToDac(PraDTOPraticheCollegate source , PraDACPraticheCollegate praDACPraticheCollegate) throws WebException {

        if ( source == null ) {
            return null;
        }
        
        // As in toDAC, it runs before the setters, and resolveCountUpd runs after them.
        cdtMapper.resolveFakeProxy(source, praDACPraticheCollegate);

        praDACPraticheCollegate.setMessages( msgMessagesMapper.toMsgDacContainer( source.getMessages( ) ) );
        praDACPraticheCollegate.setPkid( source.getPkid() );
        praDACPraticheCollegate.setCRUD( source.getCRUD() );   
        praDACPraticheCollegate.setDataIns( source.getDataIns() );
        praDACPraticheCollegate.setDataUpd( source.getDataUpd() );
        praDACPraticheCollegate.setIdUtenteIns( cdtMapper.resolve( source.getIdUtenteIns(), Long.class ) );
        praDACPraticheCollegate.setIdUtenteUpd( cdtMapper.resolve( source.getIdUtenteUpd(), Long.class ) );
        praDACPraticheCollegate.setCountUpd( source.getCountUpd() );
        praDACPraticheCollegate.setPratica( cdtMapper.resolve( source.getPratica(), PraDACPratiche.class ) );
        praDACPraticheCollegate.setPraticarif( cdtMapper.resolve( source.getPraticarif(), PraDACPratiche.class ) );
        praDACPraticheCollegate.setNpratrif( source.getNpratrif() );
        praDACPraticheCollegate.setNprotrif( source.getNprotrif() );
        praDACPraticheCollegate.setDprotrif( source.getDprotrif() );
        praDACPraticheCollegate.setAppPrefix( source.getAppPrefix() );
        praDACPraticheCollegate.setSiglaMacrotipo( source.getSiglaMacrotipo() );
        praDACPraticheCollegate.setTiprif( source.getTiprif() );
        praDACPraticheCollegate.setApplicazione( source.getApplicazione() );
        praDACPraticheCollegate.setCodiceTrasco( source.getCodiceTrasco() );
        praDACPraticheCollegate.setCancellaCollFasc( source.getCancellaCollFasc() );
        praDACPraticheCollegate.setConces( cdtMapper.resolve( source.getConces(), ApeDACConces.class) );
        praDACPraticheCollegate.setNprat( source.getNprat() );
        praDACPraticheCollegate.setConcesrif( cdtMapper.resolve( source.getConcesrif(), ApeDACConces.class) );

        CdtMapper.resolveCountUpd(source, praDACPraticheCollegate );

        return praDACPraticheCollegate;
    }
}
