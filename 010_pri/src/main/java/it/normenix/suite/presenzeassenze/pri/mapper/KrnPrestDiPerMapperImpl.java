/*
 * Turns KrnDACPrestdiper records into KrnDTOPrestDiPer objects and back, one at a time or in
 * arrays and lists. Each batch method passes every element to the single-object toDTO or toDAC, so
 * the per-record rules live in those two methods. copyFieldsFromDtoToDac repeats the toDAC field
 * list onto a DAC the caller supplies. The DAC-to-DTO batches call cdtMapper.loadUserLogCache
 * once, before any element is mapped; the DTO-to-DAC batches make no such call. Nested giustif and
 * cartellino values go through their own mappers in both directions, while errore becomes a lite
 * key object and is resolved back to KrnDACErrore on the way in.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOPrestDiPer;
import it.normenix.suite.presenzeassenze.pri.mapper.gpx.GpxGiustifMapper;
import it.saga.pubblici.presenzeassenze.dac.KrnDACErrore;
import it.saga.pubblici.presenzeassenze.dac.KrnDACPrestdiper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACPrestdiper and KrnDTOPrestDiPer; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnPrestDiPerMapperImpl extends KrnPrestDiPerMapper {

    /**
     * Helper mappers come from MapStruct's Mappers factory when this object is built, and all
     * conversions on this instance share them.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * krnCartellinoMapper and gpxGiustifMapper carry the two nested entities that are converted in
     * full rather than reduced to lite keys.
     */
    private final KrnCartellinoMapper krnCartellinoMapper = Mappers.getMapper( KrnCartellinoMapper.class );
    private final GpxGiustifMapper gpxGiustifMapper = Mappers.getMapper( GpxGiustifMapper.class );

    @Override
    public KrnDTOPrestDiPer toDTO(KrnDACPrestdiper dac) throws WebException {
        // A null source gives a null result, so the batch methods put a null in that slot instead
        // of failing.
        if ( dac == null ) {
            return null;
        }

        KrnDTOPrestDiPer krnDTOPrestDiPer = new KrnDTOPrestDiPer();

        // resolveProxy receives the fresh, empty DTO and the source. When it returns an object,
        // that object is the result, and neither the field copies below nor resolveToString run.
        KrnDTOPrestDiPer target = (KrnDTOPrestDiPer) cdtMapper.resolveProxy( krnDTOPrestDiPer, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOPrestDiPer.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOPrestDiPer.setCRUD( dac.getCRUD() );
        krnDTOPrestDiPer.setPkid( dac.getPkid() );
        krnDTOPrestDiPer.setDataIns( dac.getDataIns() );
        // Audit user ids become user-log DTOs here; toDAC turns them back into Long values with
        // cdtMapper.resolve.
        krnDTOPrestDiPer.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOPrestDiPer.setDataUpd( dac.getDataUpd() );
        krnDTOPrestDiPer.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOPrestDiPer.setCountUpd( dac.getCountUpd() );
        krnDTOPrestDiPer.setQtaCalc( dac.getQtaCalc() );
        krnDTOPrestDiPer.setQtaConf( dac.getQtaConf() );
        krnDTOPrestDiPer.setQtaCalcDec( dac.getQtaCalcDec() );
        krnDTOPrestDiPer.setQtaConfDec( dac.getQtaConfDec() );
        krnDTOPrestDiPer.setFlgComunconf( dac.getFlgComunconf() );
        krnDTOPrestDiPer.setFlgGiorno( dac.getFlgGiorno() );
        krnDTOPrestDiPer.setFlgInsautomatico( dac.getFlgInsautomatico() );
        krnDTOPrestDiPer.setDesNote( dac.getDesNote() );
        krnDTOPrestDiPer.setQtaAnno( dac.getQtaAnno() );
        krnDTOPrestDiPer.setQtaMese( dac.getQtaMese() );
        // Giustif and cartellino get full nested DTOs through their own mappers, and those mappers
        // see the null case themselves.
        krnDTOPrestDiPer.setGiustif( gpxGiustifMapper.toDTO( dac.getGiustif() ) );
        krnDTOPrestDiPer.setCartellino( krnCartellinoMapper.toDTO( dac.getCartellino() ) );
        // The errore reference is kept only as a lite key through the static
        // CdtMapper.toCdtDTOPkLite, not as a full nested DTO.
        krnDTOPrestDiPer.setErrore( CdtMapper.toCdtDTOPkLite( dac.getErrore() ) );

        // Called after every field has been set, so it works on the fully populated DTO together
        // with its source.
        CdtMapper.resolveToString( krnDTOPrestDiPer, dac );

        return krnDTOPrestDiPer;
    }

    @Override
    public KrnDTOPrestDiPer[] toDTO(KrnDACPrestdiper[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The result keeps the source length and order; for an empty array the cache call still
        // runs and an empty array comes back.
        KrnDTOPrestDiPer[] krnDTOPrestDiPerTmp = new KrnDTOPrestDiPer[dacs.length];
        // Called once, before any element is converted, with the target still holding only nulls
        // and the whole source batch.
        cdtMapper.loadUserLogCache( krnDTOPrestDiPerTmp, dacs );

        int i = 0;
        // i tracks the slot, so each result lands at the index of its source element.
        for ( KrnDACPrestdiper krnDACPrestdiper : dacs ) {
            krnDTOPrestDiPerTmp[i] = toDTO( krnDACPrestdiper );
            i++;
        }

        return krnDTOPrestDiPerTmp;
    }

    @Override
    public List<KrnDTOPrestDiPer> toDTO(List<KrnDACPrestdiper> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Presized to the source size; one entry is appended per source element in iteration
        // order, nulls included.
        List<KrnDTOPrestDiPer> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACPrestdiper krnDACPrestdiper : dacs ) {
            list.add( toDTO( krnDACPrestdiper ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOPrestDiPer> toDTOList(KrnDACPrestdiper[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Array in, list out, under the same per-element rules as the other DAC-to-DTO batches,
        // including the cache load first.
        List<KrnDTOPrestDiPer> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACPrestdiper krnDACPrestdiper : dacs ) {
            list.add( toDTO( krnDACPrestdiper ) );
        }

        return list;
    }

    @Override
    public KrnDTOPrestDiPer[] toDTOArray(List<KrnDACPrestdiper> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // List in, array out: the array is sized from dacs.size() and filled by index in iteration
        // order.
        KrnDTOPrestDiPer[] krnDTOPrestDiPerTmp = new KrnDTOPrestDiPer[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOPrestDiPerTmp, dacs );

        int i = 0;
        for ( KrnDACPrestdiper krnDACPrestdiper : dacs ) {
            krnDTOPrestDiPerTmp[i] = toDTO( krnDACPrestdiper );
            i++;
        }

        return krnDTOPrestDiPerTmp;
    }

    @Override
    public KrnDACPrestdiper toDAC(KrnDTOPrestDiPer dto) throws WebException {
        // A null DTO maps to a null DAC, which gives null slots in the DTO-to-DAC batches.
        if ( dto == null ) {
            return null;
        }

        // The DAC instance comes from cdtMapper.lookup rather than a constructor, and every setter
        // below writes into that instance.
        KrnDACPrestdiper krnDACPrestdiper = cdtMapper.lookup( dto, KrnDACPrestdiper.class );

        // resolveFakeProxy gets both objects before any field is copied, so the setters below have
        // the last word on the fields they cover.
        cdtMapper.resolveFakeProxy( dto, krnDACPrestdiper );

        krnDACPrestdiper.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACPrestdiper.setPkid( dto.getPkid() );
        krnDACPrestdiper.setCRUD( dto.getCRUD() );
        krnDACPrestdiper.setDataIns( dto.getDataIns() );
        krnDACPrestdiper.setDataUpd( dto.getDataUpd() );
        // User-log DTOs go back to Long ids, the reverse of toCdtDTOUserLog in toDTO.
        krnDACPrestdiper.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACPrestdiper.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACPrestdiper.setCountUpd( dto.getCountUpd() );
        krnDACPrestdiper.setQtaCalc( dto.getQtaCalc() );
        krnDACPrestdiper.setQtaConf( dto.getQtaConf() );
        krnDACPrestdiper.setQtaCalcDec( dto.getQtaCalcDec() );
        krnDACPrestdiper.setQtaConfDec( dto.getQtaConfDec() );
        krnDACPrestdiper.setFlgComunconf( dto.getFlgComunconf() );
        krnDACPrestdiper.setFlgGiorno( dto.getFlgGiorno() );
        krnDACPrestdiper.setFlgInsautomatico( dto.getFlgInsautomatico() );
        krnDACPrestdiper.setDesNote( dto.getDesNote() );
        krnDACPrestdiper.setQtaAnno( dto.getQtaAnno() );
        krnDACPrestdiper.setQtaMese( dto.getQtaMese() );
        krnDACPrestdiper.setGiustif( gpxGiustifMapper.toDAC( dto.getGiustif() ) );
        krnDACPrestdiper.setCartellino( krnCartellinoMapper.toDAC( dto.getCartellino() ) );
        // The lite errore key is resolved into a KrnDACErrore instance.
        krnDACPrestdiper.setErrore( cdtMapper.resolve( dto.getErrore(), KrnDACErrore.class ) );

        // Called last, after the raw setCountUpd copy, with both the DTO and the filled DAC.
        CdtMapper.resolveCountUpd( dto, krnDACPrestdiper );

        return krnDACPrestdiper;
    }

    @Override
    public KrnDACPrestdiper[] toDAC(KrnDTOPrestDiPer[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // DTO-to-DAC batches do not call loadUserLogCache; each element goes through toDAC, with
        // index order and null slots kept.
        KrnDACPrestdiper[] krnDACPrestdiperTmp = new KrnDACPrestdiper[dtos.length];

        int i = 0;
        for ( KrnDTOPrestDiPer krnDTOPrestDiPer : dtos ) {
            krnDACPrestdiperTmp[i] = toDAC( krnDTOPrestDiPer );
            i++;
        }

        return krnDACPrestdiperTmp;
    }

    @Override
    public List<KrnDACPrestdiper> toDAC(List<KrnDTOPrestDiPer> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Entries are appended in source order, one per DTO, so the list size equals dtos.size().
        List<KrnDACPrestdiper> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOPrestDiPer krnDTOPrestDiPer : dtos ) {
            list.add( toDAC( krnDTOPrestDiPer ) );
        }

        return list;
    }

    @Override
    public List<KrnDACPrestdiper> toDACList(KrnDTOPrestDiPer[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACPrestdiper> list = new ArrayList<>( dtos.length );
        for ( KrnDTOPrestDiPer krnDTOPrestDiPer : dtos ) {
            list.add( toDAC( krnDTOPrestDiPer ) );
        }

        return list;
    }

    @Override
    public KrnDACPrestdiper[] toDACArray(List<KrnDTOPrestDiPer> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACPrestdiper[] krnDACPrestdiperTmp = new KrnDACPrestdiper[dtos.size()];

        int i = 0;
        for ( KrnDTOPrestDiPer krnDTOPrestDiPer : dtos ) {
            krnDACPrestdiperTmp[i] = toDAC( krnDTOPrestDiPer );
            i++;
        }

        return krnDACPrestdiperTmp;
    }

    @Override
    public KrnDACPrestdiper copyFieldsFromDtoToDac(KrnDTOPrestDiPer dto, KrnDACPrestdiper dac) throws WebException {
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
        dac.setQtaCalc( dto.getQtaCalc() );
        dac.setQtaConf( dto.getQtaConf() );
        dac.setQtaCalcDec( dto.getQtaCalcDec() );
        dac.setQtaConfDec( dto.getQtaConfDec() );
        dac.setFlgComunconf( dto.getFlgComunconf() );
        dac.setFlgGiorno( dto.getFlgGiorno() );
        dac.setFlgInsautomatico( dto.getFlgInsautomatico() );
        dac.setDesNote( dto.getDesNote() );
        dac.setQtaAnno( dto.getQtaAnno() );
        dac.setQtaMese( dto.getQtaMese() );
        dac.setGiustif( gpxGiustifMapper.toDAC( dto.getGiustif() ) );
        dac.setCartellino( krnCartellinoMapper.toDAC( dto.getCartellino() ) );
        dac.setErrore( cdtMapper.resolve( dto.getErrore(), KrnDACErrore.class ) );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
