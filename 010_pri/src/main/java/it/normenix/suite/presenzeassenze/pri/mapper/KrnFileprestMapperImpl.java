/*
 * Moves KrnDACFileprest records to KrnDTOFileprest objects and back, singly or in arrays and
 * lists. Towards the DTO, resolveProxy may answer for the whole object. Otherwise the audit data,
 * five references (ente, giustif, raplav, tplinealav, cartellino) and a long run of plain values
 * are copied, and resolveToString closes the step. Towards the DAC, lookup supplies the instance,
 * resolveFakeProxy precedes the copies, each reference is rebuilt by resolve with its DAC class,
 * and resolveCountUpd runs last. The collection overloads allocate a result of the input's size
 * and hand every element to the single-object method.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOFileprest;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACFileprest;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACFileprest and KrnDTOFileprest; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnFileprestMapperImpl extends KrnFileprestMapper {

    /**
     * Obtained from MapStruct's Mappers factory when the mapper is built. It carries the user-log,
     * reference, proxy and countUpd handling for every method here.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Used only for the messages container: toMsgDTOContainer towards the DTO and
     * toMsgDacContainer towards the DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public KrnDTOFileprest toDTO(KrnDACFileprest dac) throws WebException {
        // Null in gives null out, and the collection methods rely on this to keep null elements at
        // their positions.
        if ( dac == null ) {
            return null;
        }

        KrnDTOFileprest krnDTOFileprest = new KrnDTOFileprest();

        // A non-null answer from resolveProxy is returned at once, so none of the copies below,
        // including resolveToString, apply to it.
        KrnDTOFileprest target = (KrnDTOFileprest) cdtMapper.resolveProxy( krnDTOFileprest, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOFileprest.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOFileprest.setCRUD( dac.getCRUD() );
        krnDTOFileprest.setPkid( dac.getPkid() );
        krnDTOFileprest.setDataIns( dac.getDataIns() );
        // User ids become user-log DTOs through the instance cdtMapper, while the five references
        // that follow use the static toCdtDTOPkLite.
        krnDTOFileprest.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOFileprest.setDataUpd( dac.getDataUpd() );
        krnDTOFileprest.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOFileprest.setCountUpd( dac.getCountUpd() );
        // The references are objects on the DAC and toCdtDTOPkLite results on the DTO. toDAC
        // rebuilds them as GpxDACEnteaz, GpxDACGiustif, GpxDACRaplav, GpxDACTplinealav and
        // KrnDACCartellino.
        krnDTOFileprest.setEnte( CdtMapper.toCdtDTOPkLite( dac.getEnte() ) );
        krnDTOFileprest.setGiustif( CdtMapper.toCdtDTOPkLite( dac.getGiustif() ) );
        krnDTOFileprest.setRaplav( CdtMapper.toCdtDTOPkLite( dac.getRaplav() ) );
        krnDTOFileprest.setTplinealav( CdtMapper.toCdtDTOPkLite( dac.getTplinealav() ) );
        krnDTOFileprest.setCartellino( CdtMapper.toCdtDTOPkLite( dac.getCartellino() ) );
        // From here on, values are copied as they are, in the same order toDAC uses. codEnte,
        // codGiustif and codTplinealav are separate plain values, independent of the ente, giustif
        // and tplinealav references above.
        krnDTOFileprest.setDesRiga( dac.getDesRiga() );
        krnDTOFileprest.setDesRiga1( dac.getDesRiga1() );
        krnDTOFileprest.setCodEnte( dac.getCodEnte() );
        krnDTOFileprest.setCodApplicazione( dac.getCodApplicazione() );
        krnDTOFileprest.setCodAnagrafe( dac.getCodAnagrafe() );
        krnDTOFileprest.setCodFiscale( dac.getCodFiscale() );
        krnDTOFileprest.setCodTplinealav( dac.getCodTplinealav() );
        krnDTOFileprest.setNumMatricola( dac.getNumMatricola() );
        krnDTOFileprest.setDtaIniRL( dac.getDtaIniRL() );
        krnDTOFileprest.setCodGiustif( dac.getCodGiustif() );
        krnDTOFileprest.setDtaRifperiodo( dac.getDtaRifperiodo() );
        krnDTOFileprest.setQtaCalc( dac.getQtaCalc() );
        krnDTOFileprest.setQtaConf( dac.getQtaConf() );
        krnDTOFileprest.setFlgComunconf( dac.getFlgComunconf() );
        krnDTOFileprest.setFlgInsautomatico( dac.getFlgInsautomatico() );
        krnDTOFileprest.setDesNote( dac.getDesNote() );
        krnDTOFileprest.setDtaOrainizio( dac.getDtaOrainizio() );
        krnDTOFileprest.setDtaOrafine( dac.getDtaOrafine() );
        krnDTOFileprest.setCodStato( dac.getCodStato() );
        krnDTOFileprest.setDesErrore( dac.getDesErrore() );
        krnDTOFileprest.setNumProcesso( dac.getNumProcesso() );
        krnDTOFileprest.setNomeFile( dac.getNomeFile() );
        krnDTOFileprest.setFlgImpTerminato( dac.getFlgImpTerminato() );

        // This is the last step, after every field is in place.
        CdtMapper.resolveToString( krnDTOFileprest, dac );

        return krnDTOFileprest;
    }

    @Override
    public KrnDTOFileprest[] toDTO(KrnDACFileprest[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The result length equals dacs.length, and the slots are filled in order by the index i.
        // For example, a source of {a, null} gives {toDTO(a), null}.
        KrnDTOFileprest[] krnDTOFileprestTmp = new KrnDTOFileprest[dacs.length];
        // This receives the empty result and all the sources once, before any per-element toDTO
        // converts user ids.
        cdtMapper.loadUserLogCache( krnDTOFileprestTmp, dacs );

        int i = 0;
        for ( KrnDACFileprest krnDACFileprest : dacs ) {
            krnDTOFileprestTmp[i] = toDTO( krnDACFileprest );
            i++;
        }

        return krnDTOFileprestTmp;
    }

    @Override
    public List<KrnDTOFileprest> toDTO(List<KrnDACFileprest> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list is presized. An empty source returns an empty list rather than null.
        List<KrnDTOFileprest> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACFileprest krnDACFileprest : dacs ) {
            list.add( toDTO( krnDACFileprest ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOFileprest> toDTOList(KrnDACFileprest[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // This follows the same steps as the list overload above, with the source read from an
        // array.
        List<KrnDTOFileprest> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACFileprest krnDACFileprest : dacs ) {
            list.add( toDTO( krnDACFileprest ) );
        }

        return list;
    }

    @Override
    public KrnDTOFileprest[] toDTOArray(List<KrnDACFileprest> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array is sized from dacs.size() and filled in the list's iteration order.
        KrnDTOFileprest[] krnDTOFileprestTmp = new KrnDTOFileprest[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOFileprestTmp, dacs );

        int i = 0;
        for ( KrnDACFileprest krnDACFileprest : dacs ) {
            krnDTOFileprestTmp[i] = toDTO( krnDACFileprest );
            i++;
        }

        return krnDTOFileprestTmp;
    }

    @Override
    public KrnDACFileprest toDAC(KrnDTOFileprest dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // lookup decides which DAC instance is filled. Any field with no setter below keeps what
        // that instance already held.
        KrnDACFileprest krnDACFileprest = cdtMapper.lookup( dto, KrnDACFileprest.class );

        // This runs before the copies, so a field it touches that is also set below ends up with
        // the DTO's value.
        cdtMapper.resolveFakeProxy( dto, krnDACFileprest );

        krnDACFileprest.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACFileprest.setPkid( dto.getPkid() );
        krnDACFileprest.setCRUD( dto.getCRUD() );
        krnDACFileprest.setDataIns( dto.getDataIns() );
        krnDACFileprest.setDataUpd( dto.getDataUpd() );
        // The user-log DTOs are turned back into Long ids by resolve.
        krnDACFileprest.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACFileprest.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACFileprest.setCountUpd( dto.getCountUpd() );
        // Each reference is rebuilt by resolve with the DAC class its setter expects. Changing a
        // setter's type means changing the class passed here and in copyFieldsFromDtoToDac.
        krnDACFileprest.setEnte( cdtMapper.resolve( dto.getEnte(), GpxDACEnteaz.class ) );
        krnDACFileprest.setGiustif( cdtMapper.resolve( dto.getGiustif(), GpxDACGiustif.class ) );
        krnDACFileprest.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        krnDACFileprest.setTplinealav( cdtMapper.resolve( dto.getTplinealav(), GpxDACTplinealav.class ) );
        krnDACFileprest.setCartellino( cdtMapper.resolve( dto.getCartellino(), KrnDACCartellino.class ) );
        // The plain values follow unchanged, in the same order as in toDTO.
        krnDACFileprest.setDesRiga( dto.getDesRiga() );
        krnDACFileprest.setDesRiga1( dto.getDesRiga1() );
        krnDACFileprest.setCodEnte( dto.getCodEnte() );
        krnDACFileprest.setCodApplicazione( dto.getCodApplicazione() );
        krnDACFileprest.setCodAnagrafe( dto.getCodAnagrafe() );
        krnDACFileprest.setCodFiscale( dto.getCodFiscale() );
        krnDACFileprest.setCodTplinealav( dto.getCodTplinealav() );
        krnDACFileprest.setNumMatricola( dto.getNumMatricola() );
        krnDACFileprest.setDtaIniRL( dto.getDtaIniRL() );
        krnDACFileprest.setCodGiustif( dto.getCodGiustif() );
        krnDACFileprest.setDtaRifperiodo( dto.getDtaRifperiodo() );
        krnDACFileprest.setQtaCalc( dto.getQtaCalc() );
        krnDACFileprest.setQtaConf( dto.getQtaConf() );
        krnDACFileprest.setFlgComunconf( dto.getFlgComunconf() );
        krnDACFileprest.setFlgInsautomatico( dto.getFlgInsautomatico() );
        krnDACFileprest.setDesNote( dto.getDesNote() );
        krnDACFileprest.setDtaOrainizio( dto.getDtaOrainizio() );
        krnDACFileprest.setDtaOrafine( dto.getDtaOrafine() );
        krnDACFileprest.setCodStato( dto.getCodStato() );
        krnDACFileprest.setDesErrore( dto.getDesErrore() );
        krnDACFileprest.setNumProcesso( dto.getNumProcesso() );
        krnDACFileprest.setNomeFile( dto.getNomeFile() );
        krnDACFileprest.setFlgImpTerminato( dto.getFlgImpTerminato() );

        // This runs after setCountUpd, so its effect on the DAC is not overwritten by the copies
        // above.
        CdtMapper.resolveCountUpd( dto, krnDACFileprest );

        return krnDACFileprest;
    }

    @Override
    public KrnDACFileprest[] toDAC(KrnDTOFileprest[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // There is no loadUserLogCache call in this direction. Each element goes to toDAC, and a
        // null element gives null at the same index.
        KrnDACFileprest[] krnDACFileprestTmp = new KrnDACFileprest[dtos.length];

        int i = 0;
        for ( KrnDTOFileprest krnDTOFileprest : dtos ) {
            krnDACFileprestTmp[i] = toDAC( krnDTOFileprest );
            i++;
        }

        return krnDACFileprestTmp;
    }

    @Override
    public List<KrnDACFileprest> toDAC(List<KrnDTOFileprest> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // There is one toDAC call, and so one lookup, per element, and the results are kept in
        // source order.
        List<KrnDACFileprest> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOFileprest krnDTOFileprest : dtos ) {
            list.add( toDAC( krnDTOFileprest ) );
        }

        return list;
    }

    @Override
    public List<KrnDACFileprest> toDACList(KrnDTOFileprest[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // This is the same loop as the list overload, reading an array.
        List<KrnDACFileprest> list = new ArrayList<>( dtos.length );
        for ( KrnDTOFileprest krnDTOFileprest : dtos ) {
            list.add( toDAC( krnDTOFileprest ) );
        }

        return list;
    }

    @Override
    public KrnDACFileprest[] toDACArray(List<KrnDTOFileprest> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The array is sized from dtos.size(), and the index i fills the slots in iteration order;
        // for example, a list of three DTOs gives a three-slot array.
        KrnDACFileprest[] krnDACFileprestTmp = new KrnDACFileprest[dtos.size()];

        int i = 0;
        for ( KrnDTOFileprest krnDTOFileprest : dtos ) {
            krnDACFileprestTmp[i] = toDAC( krnDTOFileprest );
            i++;
        }

        return krnDACFileprestTmp;
    }

    @Override
    public KrnDACFileprest copyFieldsFromDtoToDac(KrnDTOFileprest dto, KrnDACFileprest dac) throws WebException {
        // A null dto returns null and leaves dac as it was, so callers that take the return value
        // then hold null, not dac.
        if ( dto == null ) {
            return null;
        }

        // No lookup runs here: the caller's dac is filled in place. It must be non-null, since the
        // setters use it without a check.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The references are resolved to the same classes as in toDAC, so both paths fill the
        // reference fields the same way.
        dac.setEnte( cdtMapper.resolve( dto.getEnte(), GpxDACEnteaz.class ) );
        dac.setGiustif( cdtMapper.resolve( dto.getGiustif(), GpxDACGiustif.class ) );
        dac.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        dac.setTplinealav( cdtMapper.resolve( dto.getTplinealav(), GpxDACTplinealav.class ) );
        dac.setCartellino( cdtMapper.resolve( dto.getCartellino(), KrnDACCartellino.class ) );
        dac.setDesRiga( dto.getDesRiga() );
        dac.setDesRiga1( dto.getDesRiga1() );
        dac.setCodEnte( dto.getCodEnte() );
        dac.setCodApplicazione( dto.getCodApplicazione() );
        dac.setCodAnagrafe( dto.getCodAnagrafe() );
        dac.setCodFiscale( dto.getCodFiscale() );
        dac.setCodTplinealav( dto.getCodTplinealav() );
        dac.setNumMatricola( dto.getNumMatricola() );
        dac.setDtaIniRL( dto.getDtaIniRL() );
        dac.setCodGiustif( dto.getCodGiustif() );
        dac.setDtaRifperiodo( dto.getDtaRifperiodo() );
        dac.setQtaCalc( dto.getQtaCalc() );
        dac.setQtaConf( dto.getQtaConf() );
        dac.setFlgComunconf( dto.getFlgComunconf() );
        dac.setFlgInsautomatico( dto.getFlgInsautomatico() );
        dac.setDesNote( dto.getDesNote() );
        dac.setDtaOrainizio( dto.getDtaOrainizio() );
        dac.setDtaOrafine( dto.getDtaOrafine() );
        dac.setCodStato( dto.getCodStato() );
        dac.setDesErrore( dto.getDesErrore() );
        dac.setNumProcesso( dto.getNumProcesso() );
        dac.setNomeFile( dto.getNomeFile() );
        dac.setFlgImpTerminato( dto.getFlgImpTerminato() );

        // This is the same closing step as toDAC, and the instance returned is the dac passed in.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
