/*
 * Converts KrnDACPrestdigio records to KrnDTOPrestDiGio and back, one at a time or as arrays and
 * lists. Each batch method sizes its output to the source and calls the single-object method on
 * each element in order, keeping nulls in place. The DAC-to-DTO batches first pass the empty
 * output and the full source to cdtMapper.loadUserLogCache. The DTO-to-DAC batches skip that call.
 * cartellino travels as a lite reference through CdtMapper, and giustif goes through
 * GpxGiustifMapper. toDAC fills the object cdtMapper.lookup returns, while copyFieldsFromDtoToDac
 * fills a DAC the caller supplies.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOPrestDiGio;
import it.normenix.suite.presenzeassenze.pri.mapper.gpx.GpxGiustifMapper;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACPrestdigio;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACPrestdigio and KrnDTOPrestDiGio; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnPrestDiGioMapperImpl extends KrnPrestDiGioMapper {

    /**
     * The helper mappers come from Mappers.getMapper when this instance is built, and every method
     * of this object shares them.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * GpxGiustifMapper is used only for the giustif field, in toDTO and in both DTO-to-DAC paths.
     */
    private final GpxGiustifMapper gpxGiustifMapper = Mappers.getMapper( GpxGiustifMapper.class );

    @Override
    public KrnDTOPrestDiGio toDTO(KrnDACPrestdigio dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOPrestDiGio krnDTOPrestDiGio = new KrnDTOPrestDiGio();

        // resolveProxy sees the new DTO and the source first. A non-null result is returned in
        // place of the DTO, and none of the setters below run.
        KrnDTOPrestDiGio target = (KrnDTOPrestDiGio) cdtMapper.resolveProxy( krnDTOPrestDiGio, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOPrestDiGio.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOPrestDiGio.setCRUD( dac.getCRUD() );
        krnDTOPrestDiGio.setPkid( dac.getPkid() );
        krnDTOPrestDiGio.setDataIns( dac.getDataIns() );
        // User ids become user-log DTOs through cdtMapper.toCdtDTOUserLog, and toDAC resolves them
        // back to Long.
        krnDTOPrestDiGio.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOPrestDiGio.setDataUpd( dac.getDataUpd() );
        krnDTOPrestDiGio.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOPrestDiGio.setCountUpd( dac.getCountUpd() );
        krnDTOPrestDiGio.setDtaValidita( dac.getDtaValidita() );
        krnDTOPrestDiGio.setDtaOrainizio( dac.getDtaOrainizio() );
        krnDTOPrestDiGio.setDtaOrafine( dac.getDtaOrafine() );
        // cartellino is converted by the static CdtMapper.toCdtDTOPkLite; toDAC resolves it back
        // into a KrnDACCartellino through cdtMapper.resolve.
        krnDTOPrestDiGio.setCartellino( CdtMapper.toCdtDTOPkLite( dac.getCartellino() ) );
        // giustif is a nested object handled by GpxGiustifMapper, unlike cartellino, which goes
        // through CdtMapper.
        krnDTOPrestDiGio.setGiustif( gpxGiustifMapper.toDTO( dac.getGiustif() ) );
        // The quantities, flags, notes and summary text from qtaCalc through desInfoRiep are
        // copied as is, with no conversion in either direction.
        krnDTOPrestDiGio.setQtaCalc( dac.getQtaCalc() );
        krnDTOPrestDiGio.setQtaConf( dac.getQtaConf() );
        krnDTOPrestDiGio.setFlgComunconf( dac.getFlgComunconf() );
        krnDTOPrestDiGio.setFlgGiorno( dac.getFlgGiorno() );
        krnDTOPrestDiGio.setFlgInsautomatico( dac.getFlgInsautomatico() );
        krnDTOPrestDiGio.setDesNote( dac.getDesNote() );
        krnDTOPrestDiGio.setQtaAnno( dac.getQtaAnno() );
        krnDTOPrestDiGio.setQtaMese( dac.getQtaMese() );
        krnDTOPrestDiGio.setQtaCalcDec( dac.getQtaCalcDec() );
        krnDTOPrestDiGio.setQtaConfDec( dac.getQtaConfDec() );
        krnDTOPrestDiGio.setDesInfoRiep( dac.getDesInfoRiep() );

        // This runs after every setter, so it sees the complete DTO next to its source.
        CdtMapper.resolveToString( krnDTOPrestDiGio, dac );

        return krnDTOPrestDiGio;
    }

    @Override
    public KrnDTOPrestDiGio[] toDTO(KrnDACPrestdigio[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOPrestDiGio[] krnDTOPrestDiGioTmp = new KrnDTOPrestDiGio[dacs.length];
        // This runs before the loop with the empty array and the whole source. An empty source
        // skips the loop and yields a zero-length array.
        cdtMapper.loadUserLogCache( krnDTOPrestDiGioTmp, dacs );

        int i = 0;
        for ( KrnDACPrestdigio krnDACPrestdigio : dacs ) {
            krnDTOPrestDiGioTmp[i] = toDTO( krnDACPrestdigio );
            i++;
        }

        return krnDTOPrestDiGioTmp;
    }

    @Override
    public List<KrnDTOPrestDiGio> toDTO(List<KrnDACPrestdigio> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOPrestDiGio> list = new ArrayList<>( dacs.size() );
        // The list version makes the same pre-loop call with the empty list and the full source.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACPrestdigio krnDACPrestdigio : dacs ) {
            list.add( toDTO( krnDACPrestdigio ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOPrestDiGio> toDTOList(KrnDACPrestdigio[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOPrestDiGio> list = new ArrayList<>( dacs.length );
        // The array input goes through the same pre-loop call, and the list ends with one entry
        // per array slot, including null entries.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACPrestdigio krnDACPrestdigio : dacs ) {
            list.add( toDTO( krnDACPrestdigio ) );
        }

        return list;
    }

    @Override
    public KrnDTOPrestDiGio[] toDTOArray(List<KrnDACPrestdigio> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOPrestDiGio[] krnDTOPrestDiGioTmp = new KrnDTOPrestDiGio[dacs.size()];
        // The array is sized from dacs.size() first, and slot i receives the i-th element in list
        // iteration order.
        cdtMapper.loadUserLogCache( krnDTOPrestDiGioTmp, dacs );

        int i = 0;
        for ( KrnDACPrestdigio krnDACPrestdigio : dacs ) {
            krnDTOPrestDiGioTmp[i] = toDTO( krnDACPrestdigio );
            i++;
        }

        return krnDTOPrestDiGioTmp;
    }

    @Override
    public KrnDACPrestdigio toDAC(KrnDTOPrestDiGio dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC is the object cdtMapper.lookup returns for this dto, not a fresh one, and
        // each setter below writes onto it.
        KrnDACPrestdigio krnDACPrestdigio = cdtMapper.lookup( dto, KrnDACPrestdigio.class );

        // This runs before the field copy, so fields set afterwards take the dto's values over
        // anything it put on the DAC.
        cdtMapper.resolveFakeProxy( dto, krnDACPrestdigio );

        krnDACPrestdigio.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACPrestdigio.setPkid( dto.getPkid() );
        krnDACPrestdigio.setCRUD( dto.getCRUD() );
        krnDACPrestdigio.setDataIns( dto.getDataIns() );
        krnDACPrestdigio.setDataUpd( dto.getDataUpd() );
        krnDACPrestdigio.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACPrestdigio.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACPrestdigio.setCountUpd( dto.getCountUpd() );
        krnDACPrestdigio.setDtaValidita( dto.getDtaValidita() );
        krnDACPrestdigio.setDtaOrainizio( dto.getDtaOrainizio() );
        krnDACPrestdigio.setDtaOrafine( dto.getDtaOrafine() );
        // The lite cartellino reference from the DTO is resolved back into a KrnDACCartellino.
        krnDACPrestdigio.setCartellino( cdtMapper.resolve( dto.getCartellino(), KrnDACCartellino.class ) );
        krnDACPrestdigio.setGiustif( gpxGiustifMapper.toDAC( dto.getGiustif() ) );
        krnDACPrestdigio.setQtaCalc( dto.getQtaCalc() );
        krnDACPrestdigio.setQtaConf( dto.getQtaConf() );
        krnDACPrestdigio.setFlgComunconf( dto.getFlgComunconf() );
        krnDACPrestdigio.setFlgGiorno( dto.getFlgGiorno() );
        krnDACPrestdigio.setFlgInsautomatico( dto.getFlgInsautomatico() );
        krnDACPrestdigio.setDesNote( dto.getDesNote() );
        krnDACPrestdigio.setQtaAnno( dto.getQtaAnno() );
        krnDACPrestdigio.setQtaMese( dto.getQtaMese() );
        krnDACPrestdigio.setQtaCalcDec( dto.getQtaCalcDec() );
        krnDACPrestdigio.setQtaConfDec( dto.getQtaConfDec() );
        krnDACPrestdigio.setDesInfoRiep( dto.getDesInfoRiep() );

        // This runs after countUpd was copied directly from the dto, so any update count it sets
        // on the DAC is final.
        CdtMapper.resolveCountUpd( dto, krnDACPrestdigio );

        return krnDACPrestdigio;
    }

    @Override
    public KrnDACPrestdigio[] toDAC(KrnDTOPrestDiGio[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // This direction has no loadUserLogCache call. Slot i gets toDAC of the i-th dto, or null
        // when that dto is null.
        KrnDACPrestdigio[] krnDACPrestdigioTmp = new KrnDACPrestdigio[dtos.length];

        int i = 0;
        for ( KrnDTOPrestDiGio krnDTOPrestDiGio : dtos ) {
            krnDACPrestdigioTmp[i] = toDAC( krnDTOPrestDiGio );
            i++;
        }

        return krnDACPrestdigioTmp;
    }

    @Override
    public List<KrnDACPrestdigio> toDAC(List<KrnDTOPrestDiGio> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The list keeps the input order and holds one result per dto.
        List<KrnDACPrestdigio> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOPrestDiGio krnDTOPrestDiGio : dtos ) {
            list.add( toDAC( krnDTOPrestDiGio ) );
        }

        return list;
    }

    @Override
    public List<KrnDACPrestdigio> toDACList(KrnDTOPrestDiGio[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The capacity matches dtos.length, and a null dto yields a null entry instead of being
        // dropped.
        List<KrnDACPrestdigio> list = new ArrayList<>( dtos.length );
        for ( KrnDTOPrestDiGio krnDTOPrestDiGio : dtos ) {
            list.add( toDAC( krnDTOPrestDiGio ) );
        }

        return list;
    }

    @Override
    public KrnDACPrestdigio[] toDACArray(List<KrnDTOPrestDiGio> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The array is sized from dtos.size(), and the loop fills slots 0 to size minus one in
        // iteration order.
        KrnDACPrestdigio[] krnDACPrestdigioTmp = new KrnDACPrestdigio[dtos.size()];

        int i = 0;
        for ( KrnDTOPrestDiGio krnDTOPrestDiGio : dtos ) {
            krnDACPrestdigioTmp[i] = toDAC( krnDTOPrestDiGio );
            i++;
        }

        return krnDACPrestdigioTmp;
    }

    @Override
    public KrnDACPrestdigio copyFieldsFromDtoToDac(KrnDTOPrestDiGio dto, KrnDACPrestdigio dac) throws WebException {
        // A null dto returns null rather than the supplied dac, and dac stays as it was.
        if ( dto == null ) {
            return null;
        }

        // The steps follow toDAC in the same order, but they write onto the caller's dac, so the
        // passed object is mutated and also returned.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setDtaValidita( dto.getDtaValidita() );
        dac.setDtaOrainizio( dto.getDtaOrainizio() );
        dac.setDtaOrafine( dto.getDtaOrafine() );
        // cartellino is resolved into a KrnDACCartellino and replaces the previous reference on
        // dac.
        dac.setCartellino( cdtMapper.resolve( dto.getCartellino(), KrnDACCartellino.class ) );
        dac.setGiustif( gpxGiustifMapper.toDAC( dto.getGiustif() ) );
        dac.setQtaCalc( dto.getQtaCalc() );
        dac.setQtaConf( dto.getQtaConf() );
        dac.setFlgComunconf( dto.getFlgComunconf() );
        dac.setFlgGiorno( dto.getFlgGiorno() );
        dac.setFlgInsautomatico( dto.getFlgInsautomatico() );
        dac.setDesNote( dto.getDesNote() );
        dac.setQtaAnno( dto.getQtaAnno() );
        dac.setQtaMese( dto.getQtaMese() );
        dac.setQtaCalcDec( dto.getQtaCalcDec() );
        dac.setQtaConfDec( dto.getQtaConfDec() );
        dac.setDesInfoRiep( dto.getDesInfoRiep() );

        // As the last step, this decides the final update count on the caller's dac.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
