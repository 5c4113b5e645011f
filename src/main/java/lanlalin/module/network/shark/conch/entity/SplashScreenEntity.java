package lanlalin.module.network.shark.conch.entity;

/**
 * 云指令下发的闪屏信息
 */
public class SplashScreenEntity {
}
