/*
 * Converts KrnDACEvegiustif records to KrnDTOEvegiustif and back, one at a time, as arrays and as
 * lists, and also copies a DTO onto an existing DAC. The nested cartellino is converted in full
 * through KrnCartellinoMapper. The other linked records (raplav, giustif, perevpers, autorgiu,
 * mtmissione, docdocumenti, familiare, turno) travel in the DTO as PkLite references, and
 * cdtMapper resolves each one back to its own DAC class. Every collection method hands each
 * element to the single-element toDTO or toDAC, and only the DTO-direction methods preload the
 * user-log cache. A null input or a null element maps to null.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOEvegiustif;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.personale.dac.GpxDACFamiliare;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;
import it.saga.pubblici.personale.dac.GpxDACPerevpers;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutorgiu;
import it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTurno;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACEvegiustif and KrnDTOEvegiustif; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnEvegiustifMapperImpl extends KrnEvegiustifMapper {

    /**
     * Mappers.getMapper supplies every helper, one of each per instance of this mapper. cdtMapper
     * covers user logs and references, and msgMessagesMapper covers the message container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * This is the only helper used to convert a nested record in full, in both directions.
     */
    private final KrnCartellinoMapper krnCartellinoMapper = Mappers.getMapper( KrnCartellinoMapper.class );

    @Override
    public KrnDTOEvegiustif toDTO(KrnDACEvegiustif dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOEvegiustif krnDTOEvegiustif = new KrnDTOEvegiustif();

        // When resolveProxy returns a non-null object, that object is the result, and the nested
        // cartellino conversion and every copy below are skipped. The fresh DTO is filled only
        // when the result is null.
        KrnDTOEvegiustif target = (KrnDTOEvegiustif) cdtMapper.resolveProxy( krnDTOEvegiustif, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOEvegiustif.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOEvegiustif.setCRUD( dac.getCRUD() );
        krnDTOEvegiustif.setPkid( dac.getPkid() );
        krnDTOEvegiustif.setDataIns( dac.getDataIns() );
        // The audit users become DTO user logs through cdtMapper, so this step needs an instance.
        // The references further down use the static toCdtDTOPkLite instead.
        krnDTOEvegiustif.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOEvegiustif.setDataUpd( dac.getDataUpd() );
        krnDTOEvegiustif.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOEvegiustif.setCountUpd( dac.getCountUpd() );
        // The cartellino arrives as a full DTO built by KrnCartellinoMapper under that mapper's
        // own rules, unlike raplav and giustif, which are reduced to PkLite references.
        krnDTOEvegiustif.setCartellino( krnCartellinoMapper.toDTO( dac.getCartellino() ) );
        krnDTOEvegiustif.setRaplav( CdtMapper.toCdtDTOPkLite( dac.getRaplav() ) );
        krnDTOEvegiustif.setGiustif( CdtMapper.toCdtDTOPkLite( dac.getGiustif() ) );
        // Quantities, dates, start and end times, flags and notes are copied as they are, with no
        // conversion and no range or order check in this mapper.
        krnDTOEvegiustif.setQtaAnno( dac.getQtaAnno() );
        krnDTOEvegiustif.setQtaMese( dac.getQtaMese() );
        krnDTOEvegiustif.setDtaGiustif( dac.getDtaGiustif() );
        krnDTOEvegiustif.setDtaOrainizio( dac.getDtaOrainizio() );
        krnDTOEvegiustif.setDtaOrafine( dac.getDtaOrafine() );
        krnDTOEvegiustif.setFlgGiorno( dac.getFlgGiorno() );
        krnDTOEvegiustif.setQtaGiustif( dac.getQtaGiustif() );
        krnDTOEvegiustif.setQtaGiustifDec( dac.getQtaGiustifDec() );
        krnDTOEvegiustif.setFlgPeriodi( dac.getFlgPeriodi() );
        krnDTOEvegiustif.setFlgInsautomatico( dac.getFlgInsautomatico() );
        krnDTOEvegiustif.setFlgBrunetta( dac.getFlgBrunetta() );
        krnDTOEvegiustif.setFlgValidato( dac.getFlgValidato() );
        krnDTOEvegiustif.setDesNote( dac.getDesNote() );
        krnDTOEvegiustif.setDesInforiep( dac.getDesInforiep() );
        // The remaining links are also reduced to PkLite references. The DTO therefore carries
        // only their key data, not the linked records.
        krnDTOEvegiustif.setPerevpers( CdtMapper.toCdtDTOPkLite( dac.getPerevpers() ) );
        krnDTOEvegiustif.setAutorgiu( CdtMapper.toCdtDTOPkLite( dac.getAutorgiu() ) );
        krnDTOEvegiustif.setMtmissione( CdtMapper.toCdtDTOPkLite( dac.getMtmissione() ) );
        krnDTOEvegiustif.setDocdocumenti( CdtMapper.toCdtDTOPkLite( dac.getDocdocumenti() ) );
        krnDTOEvegiustif.setFamiliare( CdtMapper.toCdtDTOPkLite( dac.getFamiliare() ) );
        krnDTOEvegiustif.setTurno( CdtMapper.toCdtDTOPkLite( dac.getTurno() ) );

        // This runs once every field, including the nested cartellino, has been set on the DTO.
        CdtMapper.resolveToString( krnDTOEvegiustif, dac );

        return krnDTOEvegiustif;
    }

    @Override
    public KrnDTOEvegiustif[] toDTO(KrnDACEvegiustif[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOEvegiustif[] krnDTOEvegiustifTmp = new KrnDTOEvegiustif[dacs.length];
        // The cache is loaded before any element is converted, and the array it receives still
        // holds only nulls. Calling the single-element toDTO on its own skips this step.
        cdtMapper.loadUserLogCache( krnDTOEvegiustifTmp, dacs );

        // i is the slot for the current result. For dacs of length 2 the results land at 0 and 1,
        // and a null source keeps null in its slot.
        int i = 0;
        for ( KrnDACEvegiustif krnDACEvegiustif : dacs ) {
            krnDTOEvegiustifTmp[i] = toDTO( krnDACEvegiustif );
            i++;
        }

        return krnDTOEvegiustifTmp;
    }

    @Override
    public List<KrnDTOEvegiustif> toDTO(List<KrnDACEvegiustif> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOEvegiustif> list = new ArrayList<>( dacs.size() );
        // The list given to the cache load is still empty at this point. It is filled in source
        // order afterwards.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACEvegiustif krnDACEvegiustif : dacs ) {
            list.add( toDTO( krnDACEvegiustif ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOEvegiustif> toDTOList(KrnDACEvegiustif[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOEvegiustif> list = new ArrayList<>( dacs.length );
        // This is the same preload as in the list overload, here with an array source and a list
        // result sized to the array's length.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACEvegiustif krnDACEvegiustif : dacs ) {
            list.add( toDTO( krnDACEvegiustif ) );
        }

        return list;
    }

    @Override
    public KrnDTOEvegiustif[] toDTOArray(List<KrnDACEvegiustif> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOEvegiustif[] krnDTOEvegiustifTmp = new KrnDTOEvegiustif[dacs.size()];
        // The array is sized from the list and preloaded before the loop, as in the array-to-array
        // overload.
        cdtMapper.loadUserLogCache( krnDTOEvegiustifTmp, dacs );

        int i = 0;
        for ( KrnDACEvegiustif krnDACEvegiustif : dacs ) {
            krnDTOEvegiustifTmp[i] = toDTO( krnDACEvegiustif );
            i++;
        }

        return krnDTOEvegiustifTmp;
    }

    @Override
    public KrnDACEvegiustif toDAC(KrnDTOEvegiustif dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC is whatever lookup returns for this DTO, not a new object, and the copies below
        // write into it. No null check follows.
        KrnDACEvegiustif krnDACEvegiustif = cdtMapper.lookup( dto, KrnDACEvegiustif.class );

        // resolveFakeProxy runs before every copy, so any field it sets that is also copied below
        // ends up holding the DTO's value.
        cdtMapper.resolveFakeProxy( dto, krnDACEvegiustif );

        krnDACEvegiustif.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACEvegiustif.setPkid( dto.getPkid() );
        krnDACEvegiustif.setCRUD( dto.getCRUD() );
        krnDACEvegiustif.setDataIns( dto.getDataIns() );
        krnDACEvegiustif.setDataUpd( dto.getDataUpd() );
        // resolve turns the DTO user logs back into the Long identifiers kept on the DAC.
        krnDACEvegiustif.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACEvegiustif.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACEvegiustif.setCountUpd( dto.getCountUpd() );
        // The cartellino is rebuilt by KrnCartellinoMapper.toDAC rather than resolved from a
        // reference like the links after it.
        krnDACEvegiustif.setCartellino( krnCartellinoMapper.toDAC( dto.getCartellino() ) );
        // The class argument names the DAC type each PkLite reference is resolved into: raplav
        // becomes GpxDACRaplav and giustif becomes GpxDACGiustif.
        krnDACEvegiustif.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        krnDACEvegiustif.setGiustif( cdtMapper.resolve( dto.getGiustif(), GpxDACGiustif.class ) );
        krnDACEvegiustif.setQtaAnno( dto.getQtaAnno() );
        krnDACEvegiustif.setQtaMese( dto.getQtaMese() );
        krnDACEvegiustif.setDtaGiustif( dto.getDtaGiustif() );
        krnDACEvegiustif.setDtaOrainizio( dto.getDtaOrainizio() );
        krnDACEvegiustif.setDtaOrafine( dto.getDtaOrafine() );
        krnDACEvegiustif.setFlgGiorno( dto.getFlgGiorno() );
        krnDACEvegiustif.setQtaGiustif( dto.getQtaGiustif() );
        krnDACEvegiustif.setQtaGiustifDec( dto.getQtaGiustifDec() );
        krnDACEvegiustif.setFlgPeriodi( dto.getFlgPeriodi() );
        krnDACEvegiustif.setFlgInsautomatico( dto.getFlgInsautomatico() );
        krnDACEvegiustif.setFlgBrunetta( dto.getFlgBrunetta() );
        krnDACEvegiustif.setFlgValidato( dto.getFlgValidato() );
        krnDACEvegiustif.setDesNote( dto.getDesNote() );
        krnDACEvegiustif.setDesInforiep( dto.getDesInforiep() );
        // The other links follow the same pattern, each with its own class. perevpers becomes
        // GpxDACPerevpers, autorgiu KrnDACAutorgiu, mtmissione GpxDACMtMissione, docdocumenti
        // DocDACDocumenti, familiare GpxDACFamiliare and turno KrnDACTurno.
        krnDACEvegiustif.setPerevpers( cdtMapper.resolve( dto.getPerevpers(), GpxDACPerevpers.class ) );
        krnDACEvegiustif.setAutorgiu( cdtMapper.resolve( dto.getAutorgiu(), KrnDACAutorgiu.class ) );
        krnDACEvegiustif.setMtmissione( cdtMapper.resolve( dto.getMtmissione(), GpxDACMtMissione.class ) );
        krnDACEvegiustif.setDocdocumenti( cdtMapper.resolve( dto.getDocdocumenti(), DocDACDocumenti.class ) );
        krnDACEvegiustif.setFamiliare( cdtMapper.resolve( dto.getFamiliare(), GpxDACFamiliare.class ) );
        krnDACEvegiustif.setTurno( cdtMapper.resolve( dto.getTurno(), KrnDACTurno.class ) );

        // This is called last, after setCountUpd has stored the DTO value, so whatever it does to
        // countUpd stands.
        CdtMapper.resolveCountUpd( dto, krnDACEvegiustif );

        return krnDACEvegiustif;
    }

    @Override
    public KrnDACEvegiustif[] toDAC(KrnDTOEvegiustif[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DAC-side collection methods preload no user-log cache. Each element goes straight to
        // toDAC, which returns null for a null element.
        KrnDACEvegiustif[] krnDACEvegiustifTmp = new KrnDACEvegiustif[dtos.length];

        int i = 0;
        for ( KrnDTOEvegiustif krnDTOEvegiustif : dtos ) {
            krnDACEvegiustifTmp[i] = toDAC( krnDTOEvegiustif );
            i++;
        }

        return krnDACEvegiustifTmp;
    }

    @Override
    public List<KrnDACEvegiustif> toDAC(List<KrnDTOEvegiustif> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The list is sized to the input, and each converted element, or null, is appended in
        // input order.
        List<KrnDACEvegiustif> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOEvegiustif krnDTOEvegiustif : dtos ) {
            list.add( toDAC( krnDTOEvegiustif ) );
        }

        return list;
    }

    @Override
    public List<KrnDACEvegiustif> toDACList(KrnDTOEvegiustif[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // This has the same element loop as the list overload, here starting from an array.
        List<KrnDACEvegiustif> list = new ArrayList<>( dtos.length );
        for ( KrnDTOEvegiustif krnDTOEvegiustif : dtos ) {
            list.add( toDAC( krnDTOEvegiustif ) );
        }

        return list;
    }

    @Override
    public KrnDACEvegiustif[] toDACArray(List<KrnDTOEvegiustif> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The array is sized from the list, and the running index i keeps each result at its
        // source position.
        KrnDACEvegiustif[] krnDACEvegiustifTmp = new KrnDACEvegiustif[dtos.size()];

        int i = 0;
        for ( KrnDTOEvegiustif krnDTOEvegiustif : dtos ) {
            krnDACEvegiustifTmp[i] = toDAC( krnDTOEvegiustif );
            i++;
        }

        return krnDACEvegiustifTmp;
    }

    @Override
    public KrnDACEvegiustif copyFieldsFromDtoToDac(KrnDTOEvegiustif dto, KrnDACEvegiustif dac) throws WebException {
        // When dto is null this returns null rather than dac, and dac is not modified. For any
        // other dto, dac must not be null, because every setter below dereferences it.
        if ( dto == null ) {
            return null;
        }

        // There is no lookup here: the caller's dac is written in place and returned, with the
        // same field list that toDAC uses.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The cartellino held by dac is replaced by whatever KrnCartellinoMapper.toDAC returns for
        // the DTO's cartellino.
        dac.setCartellino( krnCartellinoMapper.toDAC( dto.getCartellino() ) );
        dac.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        dac.setGiustif( cdtMapper.resolve( dto.getGiustif(), GpxDACGiustif.class ) );
        dac.setQtaAnno( dto.getQtaAnno() );
        dac.setQtaMese( dto.getQtaMese() );
        dac.setDtaGiustif( dto.getDtaGiustif() );
        dac.setDtaOrainizio( dto.getDtaOrainizio() );
        dac.setDtaOrafine( dto.getDtaOrafine() );
        dac.setFlgGiorno( dto.getFlgGiorno() );
        dac.setQtaGiustif( dto.getQtaGiustif() );
        dac.setQtaGiustifDec( dto.getQtaGiustifDec() );
        dac.setFlgPeriodi( dto.getFlgPeriodi() );
        dac.setFlgInsautomatico( dto.getFlgInsautomatico() );
        dac.setFlgBrunetta( dto.getFlgBrunetta() );
        dac.setFlgValidato( dto.getFlgValidato() );
        dac.setDesNote( dto.getDesNote() );
        dac.setDesInforiep( dto.getDesInforiep() );
        dac.setPerevpers( cdtMapper.resolve( dto.getPerevpers(), GpxDACPerevpers.class ) );
        dac.setAutorgiu( cdtMapper.resolve( dto.getAutorgiu(), KrnDACAutorgiu.class ) );
        dac.setMtmissione( cdtMapper.resolve( dto.getMtmissione(), GpxDACMtMissione.class ) );
        dac.setDocdocumenti( cdtMapper.resolve( dto.getDocdocumenti(), DocDACDocumenti.class ) );
        dac.setFamiliare( cdtMapper.resolve( dto.getFamiliare(), GpxDACFamiliare.class ) );
        dac.setTurno( cdtMapper.resolve( dto.getTurno(), KrnDACTurno.class ) );

        // Runs after every copy, as in toDAC, so its effect on countUpd is the final one.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
