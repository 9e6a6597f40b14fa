/*
 * Converts KrnDACFasoraria records to KrnDTOFasoraria and back, one at a time, as arrays and as
 * lists, and also copies a DTO onto an existing DAC. The linked modorario, modelloalt, causalt and
 * giustif travel in the DTO as PkLite references, and cdtMapper resolves them back to DAC objects.
 * modelloalt resolves to the same KrnDACModorario class as modorario, and causalt to the same
 * GpxDACGiustif class as giustif. Every collection method hands each element to the single-element
 * toDTO or toDAC, and only the DTO-direction methods preload the user-log cache. A null input or a
 * null element maps to null.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOFasoraria;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.presenzeassenze.dac.KrnDACFasoraria;
import it.saga.pubblici.presenzeassenze.dac.KrnDACModorario;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACFasoraria and KrnDTOFasoraria; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnFasorariaMapperImpl extends KrnFasorariaMapper {

    /**
     * Mappers.getMapper supplies both helpers per instance of this mapper. All user-log, message
     * and reference conversions that need an instance go through these two fields.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public KrnDTOFasoraria toDTO(KrnDACFasoraria dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOFasoraria krnDTOFasoraria = new KrnDTOFasoraria();

        // When resolveProxy returns a non-null object, that object is returned unchanged and the
        // copies below are skipped. The fresh DTO is filled only when the result is null.
        KrnDTOFasoraria target = (KrnDTOFasoraria) cdtMapper.resolveProxy( krnDTOFasoraria, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOFasoraria.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOFasoraria.setCRUD( dac.getCRUD() );
        krnDTOFasoraria.setPkid( dac.getPkid() );
        krnDTOFasoraria.setDataIns( dac.getDataIns() );
        // The audit users become DTO user logs through the cdtMapper instance. The dates beside
        // them are copied unchanged.
        krnDTOFasoraria.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOFasoraria.setDataUpd( dac.getDataUpd() );
        krnDTOFasoraria.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOFasoraria.setCountUpd( dac.getCountUpd() );
        // modorario and modelloalt both point at records of the same kind, and each becomes its
        // own PkLite reference. The same holds for causalt and giustif further down.
        krnDTOFasoraria.setModorario( CdtMapper.toCdtDTOPkLite( dac.getModorario() ) );
        krnDTOFasoraria.setCodTipologia( dac.getCodTipologia() );
        krnDTOFasoraria.setModelloalt( CdtMapper.toCdtDTOPkLite( dac.getModelloalt() ) );
        krnDTOFasoraria.setCausalt( CdtMapper.toCdtDTOPkLite( dac.getCausalt() ) );
        // The order, the day counts and the dates (qtaGgdal with dtaDal, qtaGgal with dtaAl) are
        // copied as they are. Nothing here ties a day count to its date or checks that dal comes
        // before al.
        krnDTOFasoraria.setQtaOrdine( dac.getQtaOrdine() );
        krnDTOFasoraria.setQtaGgdal( dac.getQtaGgdal() );
        krnDTOFasoraria.setDtaDal( dac.getDtaDal() );
        krnDTOFasoraria.setQtaGgal( dac.getQtaGgal() );
        krnDTOFasoraria.setDtaAl( dac.getDtaAl() );
        krnDTOFasoraria.setGiustif( CdtMapper.toCdtDTOPkLite( dac.getGiustif() ) );
        krnDTOFasoraria.setFlgDicui( dac.getFlgDicui() );

        // This runs after every field is set, so it sees the complete DTO beside its source.
        CdtMapper.resolveToString( krnDTOFasoraria, dac );

        return krnDTOFasoraria;
    }

    @Override
    public KrnDTOFasoraria[] toDTO(KrnDACFasoraria[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOFasoraria[] krnDTOFasorariaTmp = new KrnDTOFasoraria[dacs.length];
        // The preload runs on an array that still holds only nulls, before any conversion. A
        // direct single-element call does not preload.
        cdtMapper.loadUserLogCache( krnDTOFasorariaTmp, dacs );

        // i follows the for-each. For four sources the results go to indexes 0 to 3, and a null
        // source stays null at its index.
        int i = 0;
        for ( KrnDACFasoraria krnDACFasoraria : dacs ) {
            krnDTOFasorariaTmp[i] = toDTO( krnDACFasoraria );
            i++;
        }

        return krnDTOFasorariaTmp;
    }

    @Override
    public List<KrnDTOFasoraria> toDTO(List<KrnDACFasoraria> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOFasoraria> list = new ArrayList<>( dacs.size() );
        // The list is still empty when handed to the cache load. It is filled afterwards in source
        // order, one entry per source, nulls included.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACFasoraria krnDACFasoraria : dacs ) {
            list.add( toDTO( krnDACFasoraria ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOFasoraria> toDTOList(KrnDACFasoraria[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOFasoraria> list = new ArrayList<>( dacs.length );
        // This is the same preload as in the list overload, with the list result sized from the
        // array's length.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACFasoraria krnDACFasoraria : dacs ) {
            list.add( toDTO( krnDACFasoraria ) );
        }

        return list;
    }

    @Override
    public KrnDTOFasoraria[] toDTOArray(List<KrnDACFasoraria> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOFasoraria[] krnDTOFasorariaTmp = new KrnDTOFasoraria[dacs.size()];
        // The array is sized from the list and preloaded before the index-driven loop.
        cdtMapper.loadUserLogCache( krnDTOFasorariaTmp, dacs );

        int i = 0;
        for ( KrnDACFasoraria krnDACFasoraria : dacs ) {
            krnDTOFasorariaTmp[i] = toDTO( krnDACFasoraria );
            i++;
        }

        return krnDTOFasorariaTmp;
    }

    @Override
    public KrnDACFasoraria toDAC(KrnDTOFasoraria dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC is the object lookup returns for this DTO rather than a new one, and the copies
        // below fill it. No null check follows.
        KrnDACFasoraria krnDACFasoraria = cdtMapper.lookup( dto, KrnDACFasoraria.class );

        // resolveFakeProxy runs before every copy, so any field it sets that is also copied below
        // ends up holding the DTO's value.
        cdtMapper.resolveFakeProxy( dto, krnDACFasoraria );

        krnDACFasoraria.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACFasoraria.setPkid( dto.getPkid() );
        krnDACFasoraria.setCRUD( dto.getCRUD() );
        krnDACFasoraria.setDataIns( dto.getDataIns() );
        krnDACFasoraria.setDataUpd( dto.getDataUpd() );
        // resolve turns each DTO user log back into the Long identifier that the DAC stores.
        krnDACFasoraria.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACFasoraria.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACFasoraria.setCountUpd( dto.getCountUpd() );
        // The class argument alone sets the resolved type: modorario and modelloalt both resolve
        // as KrnDACModorario.
        krnDACFasoraria.setModorario( cdtMapper.resolve( dto.getModorario(), KrnDACModorario.class ) );
        krnDACFasoraria.setCodTipologia( dto.getCodTipologia() );
        krnDACFasoraria.setModelloalt( cdtMapper.resolve( dto.getModelloalt(), KrnDACModorario.class ) );
        // causalt and the giustif below both resolve as GpxDACGiustif, so the two fields hold the
        // same kind of record.
        krnDACFasoraria.setCausalt( cdtMapper.resolve( dto.getCausalt(), GpxDACGiustif.class ) );
        krnDACFasoraria.setQtaOrdine( dto.getQtaOrdine() );
        krnDACFasoraria.setQtaGgdal( dto.getQtaGgdal() );
        krnDACFasoraria.setDtaDal( dto.getDtaDal() );
        krnDACFasoraria.setQtaGgal( dto.getQtaGgal() );
        krnDACFasoraria.setDtaAl( dto.getDtaAl() );
        krnDACFasoraria.setGiustif( cdtMapper.resolve( dto.getGiustif(), GpxDACGiustif.class ) );
        krnDACFasoraria.setFlgDicui( dto.getFlgDicui() );

        // This is called last, after setCountUpd has copied the DTO's value, so its effect on
        // countUpd is the final one.
        CdtMapper.resolveCountUpd( dto, krnDACFasoraria );

        return krnDACFasoraria;
    }

    @Override
    public KrnDACFasoraria[] toDAC(KrnDTOFasoraria[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DAC-side collection methods preload no cache. Each element goes straight to toDAC,
        // which returns null for a null element.
        KrnDACFasoraria[] krnDACFasorariaTmp = new KrnDACFasoraria[dtos.length];

        int i = 0;
        for ( KrnDTOFasoraria krnDTOFasoraria : dtos ) {
            krnDACFasorariaTmp[i] = toDAC( krnDTOFasoraria );
            i++;
        }

        return krnDACFasorariaTmp;
    }

    @Override
    public List<KrnDACFasoraria> toDAC(List<KrnDTOFasoraria> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The list is sized to the input, and the converted elements are appended in input order.
        List<KrnDACFasoraria> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOFasoraria krnDTOFasoraria : dtos ) {
            list.add( toDAC( krnDTOFasoraria ) );
        }

        return list;
    }

    @Override
    public List<KrnDACFasoraria> toDACList(KrnDTOFasoraria[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // This has the same loop as the list overload, starting from an array.
        List<KrnDACFasoraria> list = new ArrayList<>( dtos.length );
        for ( KrnDTOFasoraria krnDTOFasoraria : dtos ) {
            list.add( toDAC( krnDTOFasoraria ) );
        }

        return list;
    }

    @Override
    public KrnDACFasoraria[] toDACArray(List<KrnDTOFasoraria> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The array is sized from the list, and the index i keeps each result at its source
        // position.
        KrnDACFasoraria[] krnDACFasorariaTmp = new KrnDACFasoraria[dtos.size()];

        int i = 0;
        for ( KrnDTOFasoraria krnDTOFasoraria : dtos ) {
            krnDACFasorariaTmp[i] = toDAC( krnDTOFasoraria );
            i++;
        }

        return krnDACFasorariaTmp;
    }

    @Override
    public KrnDACFasoraria copyFieldsFromDtoToDac(KrnDTOFasoraria dto, KrnDACFasoraria dac) throws WebException {
        // When dto is null this returns null rather than dac, and dac is left unchanged. For any
        // other dto, dac must not be null, because the setters dereference it.
        if ( dto == null ) {
            return null;
        }

        // No lookup is done here. The caller's dac is written in place with the same fields and
        // reference classes as in toDAC, then returned.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setModorario( cdtMapper.resolve( dto.getModorario(), KrnDACModorario.class ) );
        dac.setCodTipologia( dto.getCodTipologia() );
        dac.setModelloalt( cdtMapper.resolve( dto.getModelloalt(), KrnDACModorario.class ) );
        dac.setCausalt( cdtMapper.resolve( dto.getCausalt(), GpxDACGiustif.class ) );
        dac.setQtaOrdine( dto.getQtaOrdine() );
        dac.setQtaGgdal( dto.getQtaGgdal() );
        dac.setDtaDal( dto.getDtaDal() );
        dac.setQtaGgal( dto.getQtaGgal() );
        dac.setDtaAl( dto.getDtaAl() );
        dac.setGiustif( cdtMapper.resolve( dto.getGiustif(), GpxDACGiustif.class ) );
        dac.setFlgDicui( dto.getFlgDicui() );

        // As in toDAC, this runs after every copy, so whatever it does to countUpd is the final
        // state.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
